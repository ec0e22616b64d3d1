package net.jalrovio.Maucros.Listeners;

/* Placeholder: to be written. */
public class WorldRenderListener {}
