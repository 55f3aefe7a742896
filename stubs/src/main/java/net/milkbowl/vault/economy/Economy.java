// Stand-in for Vault's Economy.
package net.milkbowl.vault.economy;

import java.util.HashMap;

import org.bukkit.OfflinePlayer;

public class Economy extends HashMap<OfflinePlayer, Double> {
    /**
     * Unlike Vault, this returns no EconomyResponse.
     */
    public void depositPlayer(OfflinePlayer player, double amount) {
        merge(player, amount, Double::sum);
    }
}
