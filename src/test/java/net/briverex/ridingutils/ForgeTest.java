package net.briverex.ridingutils;

/** The stand-in Forge carries no sync message: the screen test runs on Fabric. */
class ForgeTest extends GameTest {
	String loader() {
		return "forge";
	}

	@Override void screenEditIsSavedAndSyncedUntilDisconnect() {}
}
