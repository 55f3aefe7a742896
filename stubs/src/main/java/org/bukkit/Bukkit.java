// Stand-in for the Bukkit server; main is the start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import com.typesafe.config.ConfigFactory;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private final List<Listener> listeners = new ArrayList<>();
    private final Economy economy = new Economy();

    public static Bukkit getPluginManager() {
        return server;
    }

    public static Bukkit getServicesManager() {
        return server;
    }

    public static Bukkit getScheduler() {
        return server;
    }

    /**
     * Any name gives a new player here, where Bukkit gives null for a player who is not online.
     */
    public static Player getPlayer(String name) {
        return new Player(name);
    }

    public void registerEvents(Listener listener, Object plugin) {
        listeners.add(listener);
    }

    public <T> T load(Class<T> type) {
        return type.cast(economy);
    }

    /**
     * Runs the task on a background thread after ticks times 50 ms, not on Bukkit's main thread.
     */
    public void runTaskLater(Object plugin, Runnable task, long ticks) {
        CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS).execute(task);
    }

    private void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        ((JavaPlugin) Class.forName(ConfigFactory.parseResources("plugin.yml").getString("main")).getConstructor().newInstance()).onEnable();
        Set<String> seen = new HashSet<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ", 2);
            Player player = getPlayer(line[0]);
            if (seen.add(line[0])) {
                server.callEvent(new PlayerLoginEvent(player));
            }
            server.callEvent(new AsyncPlayerChatEvent(player, line[1]));
            System.out.println(line[0] + " has " + server.economy.getOrDefault(player, 0.0));
        }
    }
}
