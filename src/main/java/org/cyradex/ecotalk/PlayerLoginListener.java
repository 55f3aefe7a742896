/*
 * Each player login builds a SQLite helper from the plugin instance and passes the logging-in
 * player to removeOldEntries.
 */
package org.cyradex.ecotalk;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLoginListener implements Listener {
    @EventHandler
    public void eventsPlayerLogin(PlayerLoginEvent event) {
        Ecotalk p = Ecotalk.getPlugin(Ecotalk.class);
        // A new helper is created for every login event.
        SQLite sql = new SQLite(p);
        sql.removeOldEntries(event.getPlayer());
    }
}
