/*
 * Drives the plugin through the stub server: it seeds the SQLite table, pipes three chat lines
 * from one player through standard input, then checks the printed balances and which rows survive.
 */
package org.cyradex.ecotalk;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.sql.DriverManager;

import org.bukkit.Bukkit;
import org.junit.Test;

public class EcotalkTest {
    @Test
    public void paysChatAndClearsOldEntriesOnLogin() throws Exception {
        new File("plugins/Ecotalk").mkdirs();
        new File("plugins/Ecotalk/database.db").delete();
        var sql = DriverManager.getConnection("jdbc:sqlite:plugins/Ecotalk/database.db").createStatement();
        sql.execute("CREATE TABLE entries (player TEXT, time INTEGER)");
        // Time 1 is older than any cooldown, while unixepoch() * 1000 is the current time in
        // milliseconds.
        sql.execute("INSERT INTO entries VALUES ('gus', 1), ('gus', unixepoch() * 1000), ('hal', 1)");
        System.setIn(new ByteArrayInputStream("gus hi\ngus hello\ngus hello\n".getBytes()));
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Bukkit.main(null);
        assertEquals("gus has 0.0\ngus has 10.0\ngus has 10.0\n", out.toString());
        // One gus row with a real timestamp remains, while hal, who never logs in, keeps his
        // time-1 row.
        assertEquals("gus1,hal0", sql.executeQuery("SELECT group_concat(player || (time > 1)) FROM entries").getString(1));
    }
}
