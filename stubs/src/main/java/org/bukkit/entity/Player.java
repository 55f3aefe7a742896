// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;

public record Player(String getName) implements OfflinePlayer {
}
