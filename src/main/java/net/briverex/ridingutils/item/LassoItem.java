/*
 * Mounts a player on a mob through the lasso: shouldInterceptMount picks out lasso use on a Mob,
 * and tryMountServer checks the mob list, the riled-up effect and existing riders, mounts,
 * registers the mount with LassoControl and wears the lasso by one.
 */
package net.briverex.ridingutils.item;

import net.briverex.ridingutils.config.*;
import net.briverex.ridingutils.content.ModContent;
import net.briverex.ridingutils.util.LassoControl;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

/** Right-click a mob with it to ride the mob and steer it. */
public class LassoItem extends Item {
	public LassoItem(Properties properties) {
		super(properties);
	}

	public static boolean shouldInterceptMount(Player player, Entity entity, ItemStack stack) {
		return entity instanceof Mob && stack.is(ModContent.LASSO.get());
	}

	public static InteractionResult tryMountServer(Player player, LivingEntity target) {
		// startRiding is tried last, so a refused mob is never mounted; every refusal, including
		// startRiding returning false, gives FAIL and the same optional message.
		if (!MobRestrictions.isAllowed(target) || target.hasEffect(ModContent.RILED_UP.get()) || target.isVehicle()
				|| !player.startRiding(target)) {
			if (RidingUtilsConfig.get().displayCantRideMessage) {
				player.displayClientMessage(Component.translatable("ridingutils.message.cant_ride", target.getName()), true);
			}
			return InteractionResult.FAIL;
		}
		LassoControl.markLassoed(target);
		InteractionHand hand = player.getItemInHand(InteractionHand.MAIN_HAND).is(ModContent.LASSO.get())
				? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
		player.getItemInHand(hand).hurtAndBreak(1, player, hand);
		return InteractionResult.SUCCESS;
	}
}
