// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.command;

public abstract class Command {
}
