/*
 * Feeds a script through ProxyExample.main with System.in and System.out redirected, returning
 * what was printed for comparison with the expected chat. Each run first joins Alex (lobby,
 * report.notify and report.jump), Ben (survival, none) and Carl (lobby, none); the same names
 * replace earlier entries in the static player map.
 */
package de.Braterix.Report2;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;

import org.junit.Test;

/**
 * Runs chat lines through ProxyExample.
 */
public class ProxyExampleTest{
    static String run(String commands) throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("join Alex lobby report.notify report.jump\njoin Ben survival\njoin Carl lobby\n" + commands).getBytes(UTF_8)));
        System.setOut(new PrintStream(printed, true, UTF_8));
        ProxyExample.main(null);
        System.setOut(out);
        // Drops each § with the character after it, so the expected strings hold plain text
        // without colour codes.
        return printed.toString(UTF_8).replaceAll("§.", "");
    }
    @Test
    public void report() throws Exception
    {
        assertEquals("Alex: [Report] ----------------------------\nAlex: [Report] Spieler » Ben\nAlex: [Report] Ersteller » Carl\n"
                + "Alex: [Report] Grund » Fliegen\nAlex: [Report] Server » survival\nAlex: ➜ Klicke HIER um zu Ben zu springen! [/jump Ben]\n"
                + "Alex: [Report] ----------------------------\nCarl: [Report] Vielen dank für deinen Report!\nCarl: [Report] Syntax: /report <Spieler> <Grund>!\n"
                + "Carl: [Report] Dieser Spieler ist offline!\n",
                run("Carl /report Ben Fliegen\nCarl /report Ben zu viel\nCarl /report Dan Fliegen"));
    }
    @Test
    public void jump() throws Exception
    {
        // The second jump finds Alex already on survival because connect re-stubbed his server;
        // Carl, joined without permissions, is refused before the command runs.
        assertEquals("Alex -> survival\nAlex: [Report] Du bist zu Ben gesprungen!\nAlex: [Report] Du bist bereits auf diesem Server!\n"
                + "Carl: You do not have permission to execute this command!\nAlex: [Report] Syntax: /jump <Name>!\nAlex: [Report] Dieser Spieler ist offline!\n",
                run("Alex /jump Ben\nAlex /jump Ben\nCarl /jump Ben\nAlex /jump\nAlex /jump Dan"));
    }
}
