package net.jalrovio.Maucros.KeyMaucros;

/* Placeholder: to be written. */
public class CommandWait implements MaucroCommand {}
