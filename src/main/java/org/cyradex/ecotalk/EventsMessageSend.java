/*
 * Pays players through the Vault economy for chat messages, one listener handling every
 * asynchronous chat event. A message qualifies when it reaches a minimum length and its sender is
 * not on cooldown. A random roll then decides whether to deposit the reward, put the player on
 * cooldown and schedule their removal.
 */
package org.cyradex.ecotalk;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class EventsMessageSend implements Listener {
    /**
     * These static fields are set when the class loads, so config values are read only once.
     */
    static Plugin plugin = Ecotalk.getPlugin(Ecotalk.class);
    static Economy economy = Ecotalk.getEconomy();

    /**
     * Synchronized because chat events arrive off the main thread, while scheduled removals run on
     * it.
     */
    static List<Player> talkedRecently = Collections.synchronizedList(new LinkedList<>());

    static long cooldown = plugin.getConfig().getLong("cooldown");
    static double money = plugin.getConfig().getDouble("money");
    static int minimumLength = plugin.getConfig().getInt("minimumLength");
    static boolean rewardDiscordChat = plugin.getConfig().getBoolean("rewardDiscordChat");
    static int rewardPer = plugin.getConfig().getInt("rewardPer");
    static double chance = plugin.getConfig().getDouble("chance");

    @EventHandler
    public synchronized void EventsMessageSend(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        String message = event.getMessage();

        if (!talkedRecently.contains(player) && message.length() >= minimumLength) {
            if (rewardPer != 0) {
                // With rewardPer nonzero, the deposited amount is the message length: a
                // 12-character message deposits 12.
                rewardPlayer(player, message.length());
            } else {
                rewardPlayer(player, money);
            }
        }

    }

    public static void rewardPlayer(Player player, double m) {

        Random random = new Random();
        // nextInt(100) yields 0 to 99, so chance acts as a percent: chance 30 passes for 30 of 100
        // values.
        int randomInt = random.nextInt(100);

        if (chance > randomInt) {
            // Player gets no further rewards until the cooldown ends
            talkedRecently.add(player);

            OfflinePlayer target = Bukkit.getPlayer(player.getName());
            economy.depositPlayer(target, m);

            // The delay is in ticks; at 20 ticks per second, cooldown 5 gives 100 ticks.
            Bukkit.getScheduler().runTaskLater(plugin, () -> talkedRecently.remove(player), 20 * cooldown);
        }
    }
}
