/*
 * Starts the engine on a temporary directory, writes two series through the registry stub, and
 * checks the mined rules and the rejection of an empty configuration.
 */
package galtania;

import static org.junit.Assert.*;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.util.List;
import org.junit.Test;

public class SpadaEngineTest
{
	@Test
	public void writesAndMines() throws Exception
	{
		SpadaEngine.main(new String[] { Files.createTempDirectory("spada").toString() });
		ISpadaEngine e = (ISpadaEngine)LocateRegistry.getRegistry().lookup("SpadaEngine");
		assertEquals("light_0_lux", e.writeData(0, "1\n0\n1\n".getBytes(), "light", "lux"));
		e.writeData(0, "1\n0\n0\n".getBytes(), "a/motion", "on");
		List rules = e.executeSpada("0.3 0.6");
		// With n=3 only a_motion_0_on=1→light_0_lux=1 and light_0_lux=0→a_motion_0_on=0 reach
		// confidence 0.6; the other id-sharing pairs have 0.5.
		assertEquals(2, rules.size());
		assertEquals("ANTECEDENT: a_motion_0_on=1\nCONSEQUENT: light_0_lux=1\nSUPPORT: 0.33333334\nCONFIDENCE: 1.0\nSUPPORT OBJECT: [0]\nl: 1\nk: 2\n", rules.get(0).toString());
		assertThrows(SpadaException.class, () -> e.executeSpada(""));
	}
}
