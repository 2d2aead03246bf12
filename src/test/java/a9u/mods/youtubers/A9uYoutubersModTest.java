/*
 * Tests the built mod end to end by starting the stub launcher in a child JVM on target/classes
 * and matching the lines it prints. One client run, pointed at a port with no listener, is shared
 * by most tests. Version tests start a local HTTP server that serves a chosen version and launch
 * again. The checks cover load and init order, registration, tab placement, inventory models and
 * their assets, the server side, and when the update chat line shows.
 */
package a9u.mods.youtubers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * Runs the launcher in stubs/ on the built mod, as the start command does, and reads what it
 * prints.
 */
public class A9uYoutubersModTest {
	/** The blocks, in sort-id order. */
	private static final List<String> BLOCKS = Arrays.asList("sample_maker", "aid", "biskas", "alan_becker",
			"april_fools_kreek_craft", "blue_monkey", "mr_beast_gaming", "bad_boy_halo", "console", "camman_18");
	/**
	 * Blocks expected in the second tab; every other entry of BLOCKS should sit in
	 * tabminecraft_you_tubers.
	 */
	private static final List<String> CIS_TAB = Arrays.asList("sample_maker", "aid", "biskas", "console");
	private static String client;

	@BeforeClass
	public static void startClient() throws Exception {
		// closedPort gives a port nobody listens on, so the version read fails;
		// sameRemoteVersionOrAFailedReadShowsNothing relies on that.
		client = launch("client", "http://127.0.0.1:" + closedPort() + "/version");
	}

	private static String launch(String side, String versionUrl) throws IOException, InterruptedException {
		// The child reuses this JVM's class path, so the stubs and the compiled mod load together,
		// and it gets the version URL as a system property.
		Process process = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-Dyoutubemodversionchecker.url=" + versionUrl, "-cp",
				System.getProperty("java.class.path"), "host.Launcher", new File("target/classes").getPath(), side)
				.redirectErrorStream(true).start();
		// Reading all output before waitFor keeps the child from blocking on a full pipe; stderr
		// is merged in by redirectErrorStream.
		String output = IOUtils.toString(process.getInputStream(), StandardCharsets.UTF_8);
		assertEquals(output, 0, process.waitFor());
		return output;
	}

	private static int closedPort() throws IOException {
		// The socket closes on return, so the port most likely refuses connections, though another
		// process could take it meanwhile.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	private static String versionCheck(String side, String remoteVersion) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/version", exchange -> {
			byte[] body = remoteVersion.getBytes(StandardCharsets.UTF_8);
			// The length is the byte count, so the body holds the version with its trailing
			// newline.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			return launch(side, "http://127.0.0.1:" + server.getAddress().getPort() + "/version");
		} finally {
			server.stop(0);
		}
	}

	private static String blockLine(String output, String name) {
		// The dot stops at a line break, so the match runs from the block's entry to the end of
		// its line.
		Matcher line = Pattern.compile("Block a9u_youtubers:" + name + " .*").matcher(output);
		assertTrue(name, line.find());
		return line.group();
	}

	private static String resource(String path) throws IOException {
		try (InputStream in = A9uYoutubersModTest.class.getResourceAsStream("/assets/a9u_youtubers/" + path)) {
			assertTrue(path, in != null);
			return IOUtils.toString(in, StandardCharsets.UTF_8);
		}
	}

	@Test
	public void loadsBothModsAndInitsElementsInSortIdOrder() {
		// Either order is accepted, since the launcher orders mods by class discovery, and
		// Files.walk gives no fixed order.
		assertTrue(client, client.contains("Mods: [youtubemodversionchecker, a9u_youtubers]")
				|| client.contains("Mods: [a9u_youtubers, youtubemodversionchecker]"));
		assertTrue(client, client.contains("OBJ domains: [a9u_youtubers]"));
		List<String> order = new ArrayList<>();
		Matcher block = Pattern.compile("Block a9u_youtubers:(\\S+)").matcher(client);
		while (block.find())
			order.add(block.group(1));
		// Print order follows the block registry, which follows sort-id order through the
		// suppliers list.
		assertEquals(BLOCKS, order);
	}

	@Test
	public void registersEveryBlockWithItsItemAndFillsTheObjectHolders() {
		// Ten blocks and ten items, one item per block.
		assertTrue(client, client.contains("Registered 10 of Block") && client.contains("Registered 10 of Item"));
		for (String name : BLOCKS)
			assertTrue(blockLine(client, name).contains(" item=a9u_youtubers:" + name + " "));
	}

	@Test
	public void tabsHaveTheirIconsAndBlocksStandInTheirTab() {
		assertTrue(client, client.contains("Tab tabminecraft_you_tubers icon=a9u_youtubers:mr_beast_gaming searchBar=true background=item_search.png"));
		assertTrue(client, client.contains("Tab tabminecraft_youtubers_cis icon=a9u_youtubers:sample_maker searchBar=true background=item_search.png"));
		for (String name : BLOCKS)
			assertTrue(name, blockLine(client, name)
					.contains(CIS_TAB.contains(name) ? " tab=tabminecraft_youtubers_cis " : " tab=tabminecraft_you_tubers "));
	}

	@Test
	public void inventoryModelsAndTheAssetsTheyNameExist() throws IOException {
		String lang = resource("lang/en_us.lang");
		assertTrue(lang.contains("itemGroup.tabminecraft_you_tubers=") && lang.contains("itemGroup.tabminecraft_youtubers_cis="));
		for (String name : BLOCKS) {
			// The launcher prints the location for metadata 0; it would be null had registerModels
			// not run.
			assertTrue(blockLine(client, name).endsWith(" model=a9u_youtubers:" + name + "#inventory"));
			String blockstate = resource("blockstates/" + name + ".json").replaceAll("\\s", "");
			assertTrue(blockstate, blockstate.contains("\"normal\":{\"model\":\"a9u_youtubers:" + name + "\"}")
					&& blockstate.contains("\"inventory\":{\"model\":\"a9u_youtubers:" + name + "\"}"));
			String model = resource("models/block/" + name + ".json").replaceAll("\\s", "");
			assertTrue(model, model.contains("\"parent\":\"block/cube_all\"") && model.contains("\"all\":\"a9u_youtubers:blocks/" + name + "\""));
			BufferedImage texture = ImageIO.read(A9uYoutubersModTest.class.getResource("/assets/a9u_youtubers/textures/blocks/" + name + ".png"));
			assertEquals(16, texture.getWidth());
			assertEquals(16, texture.getHeight());
			assertTrue(lang.contains("tile." + name + ".name="));
		}
	}

	@Test
	public void dedicatedServerUsesTheServerProxyAndNoModelsAndStillSendsTheChatLine() throws Exception {
		// 1.3 counts as current in sameRemoteVersionOrAFailedReadShowsNothing, so 1.4 here should
		// be reported as newer.
		String server = versionCheck("server", "1.4\n");
		assertTrue(server, server.contains("OBJ domains: []") && server.contains("Registered 10 of Item"));
		// ModelRegistryEvent is not posted on a dedicated server, so no model is recorded.
		assertTrue(server, blockLine(server, "aid").endsWith(" model=null"));
		assertTrue(server, server.contains("[CHAT] \u00a76[Minecraft YouTubers Mod] \u00a7cA New Version Is Available! "));
	}

	@Test
	public void newerRemoteVersionSendsTheChatLineThroughTheServerThread() throws Exception {
		String output = versionCheck("client", "1.4\n");
		assertTrue(output, output.contains("[CHAT] \u00a76[Minecraft YouTubers Mod] \u00a7cA New Version Is Available! "));
	}

	@Test
	public void sameRemoteVersionOrAFailedReadShowsNothing() throws Exception {
		String upToDate = versionCheck("client", "1.3\n");
		assertTrue(upToDate, upToDate.contains("[Version Checker] Mod is up to date"));
		assertFalse(upToDate, upToDate.contains("[CHAT]"));
		// The shared client run read from a closed port, so its check failed and no chat line
		// appears.
		assertTrue(client, client.contains("[Version Checker] Failed to check mod version"));
		assertFalse(client, client.contains("[CHAT]"));
	}
}
