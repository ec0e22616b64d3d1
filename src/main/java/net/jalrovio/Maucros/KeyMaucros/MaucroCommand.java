package net.jalrovio.Maucros.KeyMaucros;

/* Placeholder: to be written. */
public interface MaucroCommand {}
