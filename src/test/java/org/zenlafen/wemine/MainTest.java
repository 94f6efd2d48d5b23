/*
 * Redirects standard output, runs the stub server's example session and checks the captured text
 * against one pattern that fixes the order of the messages.
 */
package org.zenlafen.wemine;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Runs the example session and checks what it shows.
 */
public class MainTest {

	@Test
	public void sessionCountsMinedBlocks() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[0]);
		String s = out.toString("UTF-8");
		// Balance 2 matches the session's two block breaks.
		assertTrue(s, s.matches("(?s).*Steve's.*Session has been started.*/wemine reset.*Balance: \u00a7e2.*"
				+ "Missing permission \u00a7ewemine\\.reset.*Session has ended by \u00a762\\s*"));
	}
}
