// Stand-in for Cicerone 3.x, not served.
package ru.terrakok.cicerone.commands;

public interface Command {
}
