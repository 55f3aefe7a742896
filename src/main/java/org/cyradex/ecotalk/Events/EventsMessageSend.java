/*
 * Pays a player the configured "money" amount through the Vault economy when their chat message is
 * at least "minimumLength" characters long and they are not on cooldown; the cooldown list is
 * filled here and emptied by a delayed scheduler task.
 */
package org.cyradex.ecotalk.Events;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.cyradex.ecotalk.Ecotalk;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class EventsMessageSend implements Listener {
    Plugin plugin = Ecotalk.getPlugin(Ecotalk.class);
    Economy economy = Ecotalk.getEconomy();
    /**
     * Shared between the chat thread and the scheduled removal task, hence the synchronized
     * wrapper.
     */
    List<Player> talkedRecently = Collections.synchronizedList(new LinkedList<>());

    @EventHandler
    public synchronized void EventsMessageSend(AsyncPlayerChatEvent e) {
        Player player = e.getPlayer();
        String message = e.getMessage();
        // The check and the add in rewardPlayer both run inside this synchronized handler, so two
        // simultaneous messages cannot both pass.
        if (!talkedRecently.contains(player) && message.length() >= plugin.getConfig().getInt("minimumLength")) {
            rewardPlayer(player);
        }
    }

    public void rewardPlayer(Player player) {
        // The player stays listed until the delayed task runs; with a cooldown of 30 that is 600
        // ticks, during which further messages earn nothing.
        talkedRecently.add(player);
        OfflinePlayer op = Bukkit.getPlayer(player.getName());
        economy.depositPlayer(op, plugin.getConfig().getDouble("money"));
        // cooldown is given in seconds; 20 ticks per second
        Bukkit.getScheduler().runTaskLater(plugin, () -> talkedRecently.remove(player), 20L * plugin.getConfig().getLong("cooldown"));
    }
}
