// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import com.typesafe.config.Config;

public interface Plugin {
    Config getConfig();
}
