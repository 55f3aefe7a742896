/*
 * When enabled, copies the default config if it is missing, fetches the Vault Economy service into
 * a static field that getEconomy returns, then registers two event listeners.
 */
package org.cyradex.ecotalk;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Ecotalk extends JavaPlugin {
    static Economy economy;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        economy = Bukkit.getServicesManager().load(Economy.class);
        Bukkit.getPluginManager().registerEvents(new EventsMessageSend(), this);
        Bukkit.getPluginManager().registerEvents(new PlayerLoginListener(), this);
    }

    public static Economy getEconomy() {
        return economy;
    }
}
