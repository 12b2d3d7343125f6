/*
 * Implements a server command that adds a dimension id to the shared creative list or removes one
 * from it. The id comes either from an argument or from the sending player's current dimension.
 * The command method parses the arguments and hands off to addDimension or removeDimension. Those
 * call CDUtil and turn its null, true or false result into a red or green chat line.
 */
package com.norlaren.creativedimensions;

import static net.minecraft.util.EnumChatFormatting.GREEN;
import static net.minecraft.util.EnumChatFormatting.RED;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class CDCommand extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "cd";
    }

    @Override
    public int func_82362_a()
    {
        return 2; // Op access levels
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/cd <add|remove> [dim]";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args)
    {
        // With one argument the target is the sender's own dimension, so only a player sender can
        // use this form. Any other sender gets the red error and then, because that branch does
        // not return, the usage line at the end as well.
        if (args.length == 1) {
            if (args[0].equals("add") || args[0].equals("remove")) {
                if (sender instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) sender;
                    if (args[0].equals("add")) {
                        addDimension(sender, player.field_71093_bK);
                    }
                    else if (args[0].equals("remove")) {
                        removeDimension(sender, player.field_71093_bK);
                    }
                    return;
                }
                else {
                    sender.func_145747_a(new ChatComponentText(RED + "Unable to determine user's dimension."));
                }
            }
        }
        else if (args.length == 2) {
            if (args[0].equals("add") || args[0].equals("remove")) {
                try {
                    // For example /cd add 7 adds dimension 7, while /cd add x throws here and
                    // falls out of the try to the usage line.
                    int dimension = Integer.parseInt(args[1]);
                    if (args[0].equals("add")) {
                        addDimension(sender, dimension);
                    }
                    else if (args[0].equals("remove")) {
                        removeDimension(sender, dimension);
                    }
                    return;
                } catch (NumberFormatException ignore) { }
            }
        }
        // Reached for every malformed input: a wrong argument count, an unknown verb, a
        // non-numeric id, or a non-player sender using the one-argument form.
        sender.func_145747_a(new ChatComponentText(RED + func_71518_a(sender)));
    }

    public static void addDimension(ICommandSender sender, int dimension)
    {
        // Null means no world is loaded for the id, true means it was added, and false means it
        // was already listed.
        Boolean result = CDUtil.addDimension(dimension);
        if (result == null) {
            sender.func_145747_a(new ChatComponentText(RED + "Dimension: " + dimension + " does not exist."));
        }
        else if (result) {
            sender.func_145747_a(new ChatComponentText(GREEN + "Dimension: " + dimension + " is now creative."));
        }
        else {
            sender.func_145747_a(new ChatComponentText(RED + "Dimension: " + dimension + " is already creative."));
        }
    }

    /**
     * Same three-state mapping as addDimension, for removal; a listed id needs no loaded world.
     */
    public static void removeDimension(ICommandSender sender, int dimension)
    {
        Boolean result = CDUtil.removeDimension(dimension);
        if (result == null) {
            sender.func_145747_a(new ChatComponentText(RED + "Dimension: " + dimension + " does not exist."));
        }
        else if (result) {
            sender.func_145747_a(new ChatComponentText(GREEN + "Dimension: " + dimension + " is no longer creative."));
        }
        else {
            sender.func_145747_a(new ChatComponentText(RED + "Dimension: " + dimension + " is not creative."));
        }
    }
}
