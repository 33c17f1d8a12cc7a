/*
 * Runs the shared GameTest cases with the launcher set to fabric.
 */
package net.briverex.ridingutils;

class FabricTest extends GameTest {
	String loader() {
		return "fabric";
	}
}
