/* Stand-in for GuiLib, the GUI library the config screens use: the class the mod probes for by name. */
package com.mcf.davidee.guilib;

public class GuiLibrary {}
