// Stand-in for the game's ServerCommandManager: keeps the commands and runs a typed line.
package net.minecraft.command;

import static net.minecraft.util.EnumChatFormatting.RED;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;

public class ServerCommandManager
{
    private final Map<String, CommandBase> commands = new HashMap<>();

    public CommandBase func_71560_a(CommandBase command)
    {
        commands.put(command.func_71517_b(), command);
        return command;
    }

    public int func_71556_a(ICommandSender sender, String line)
    {
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        CommandBase command = commands.get(words[0]);
        if (command == null) {
            sender.func_145747_a(new ChatComponentText(RED + "Unknown command. Try /help for a list of commands."));
        }
        else if (!command.func_71519_b(sender)) {
            sender.func_145747_a(new ChatComponentText(RED + "You do not have permission to use this command."));
        }
        else {
            // A CommandException thrown here propagates, unlike the game, which catches it and
            // tells the sender its message in red.
            command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        }
        return 0;
    }
}
