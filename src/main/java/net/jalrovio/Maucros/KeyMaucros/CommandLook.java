package net.jalrovio.Maucros.KeyMaucros;

/* Placeholder: to be written. */
public class CommandLook implements MaucroCommand {}
