/*
 * Supplies Mod Menu with this mod's config screen factory, a reference to the
 * RidingUtilsConfigScreen constructor that receives the parent screen.
 */
package net.briverex.ridingutils.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.briverex.ridingutils.client.RidingUtilsConfigScreen;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return RidingUtilsConfigScreen::new;
    }
}
