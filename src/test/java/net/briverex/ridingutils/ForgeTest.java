/*
 * Runs the shared GameTest cases with the launcher set to forge.
 */
package net.briverex.ridingutils;

class ForgeTest extends GameTest {
	String loader() {
		return "forge";
	}
}
