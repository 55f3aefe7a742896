/*
 * Stores per-player millisecond timestamps in database.db under the plugin's data folder;
 * removeOldEntries opens a new connection on each call and creates the table first if it is
 * absent.
 */
package org.cyradex.ecotalk;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.bukkit.entity.Player;

public class SQLite {
    private final Ecotalk plugin;

    public SQLite(Ecotalk plugin) {
        this.plugin = plugin;
    }

    public void removeOldEntries(Player player) {
        try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + plugin.getDataFolder() + "/database.db")) {
            connection.createStatement().execute("CREATE TABLE IF NOT EXISTS entries (player TEXT, time INTEGER)");
            PreparedStatement statement = connection.prepareStatement("DELETE FROM entries WHERE player = ? AND time < ?");
            statement.setString(1, player.getName());
            // The cutoff treats cooldown as seconds: with cooldown 60, a row is deleted only if
            // its time is more than 60000 ms before now, and other players' rows are untouched.
            statement.setLong(2, System.currentTimeMillis() - 1000 * plugin.getConfig().getLong("cooldown"));
            statement.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
