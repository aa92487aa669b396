// Stand-in for the Bukkit API, which no registry here serves: only what EasyMobs calls.
package org.bukkit.command;

/** A command that plugin.yml declares. */
public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false, sends the usage from plugin.yml. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean success = executor != null && executor.onCommand(sender, this, label, args);
        // Sent as one message here; Bukkit sends each usage line separately.
        if (!success && usage != null) sender.sendMessage(usage.replace("<command>", label));
        return success;
    }
}
