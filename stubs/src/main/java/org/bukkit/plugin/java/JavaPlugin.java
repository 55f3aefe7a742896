// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static JavaPlugin instance;

    protected JavaPlugin() {
        instance = this;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(instance);
    }

    public abstract void onEnable();

    public File getDataFolder() {
        return new File("plugins", getClass().getSimpleName());
    }

    public void saveDefaultConfig() {
        File file = new File(getDataFolder(), "config.yml");
        getDataFolder().mkdirs();
        if (!file.exists()) {
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Parses the file anew on each call, where Bukkit keeps the loaded config until reloadConfig.
     */
    public Config getConfig() {
        return ConfigFactory.parseFile(new File(getDataFolder(), "config.yml"));
    }
}
