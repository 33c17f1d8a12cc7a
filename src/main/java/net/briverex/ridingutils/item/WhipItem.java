/*
 * Speeds up the ridden mount on each crack by stacking effects on the server: WHIP_SPEED with an
 * amplifier chosen per crack, plus COMPOUND_SPEED from the second crack on, whose amplifier counts
 * the extra cracks. SpeedState reads the state back from these effects, and at whipDangerStart
 * cracks the mount throws its riders instead.
 */
package net.briverex.ridingutils.item;

import net.briverex.ridingutils.config.RidingUtilsConfig;
import net.briverex.ridingutils.content.ModContent;
import net.briverex.ridingutils.util.SpeedState;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/** Each crack while riding speeds the mount up a state; from the danger crack on, the mount bucks. */
public class WhipItem extends Item {
	public WhipItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		if (!(player.getVehicle() instanceof LivingEntity mount)) return InteractionResult.PASS;
		// The client only reports success; effects, sound, message and cooldown are applied on the
		// server.
		if (level.isClientSide()) return InteractionResult.SUCCESS;

		RidingUtilsConfig.Values config = RidingUtilsConfig.get();
		SpeedState before = SpeedState.of(mount);
		// NONE gives crack 1, FAST gives 2, and ULTRA_FAST or FRENZY give the compound amplifier
		// plus 3, so amplifier 0 gives 3 and 1 gives 4; SpeedState reports those two only while
		// COMPOUND_SPEED is present, so getEffect is not null here.
		int crack = config.singleSpeedState || before == SpeedState.NONE ? 1
				: before == SpeedState.FAST ? 2 : mount.getEffect(ModContent.COMPOUND_SPEED.get()).getAmplifier() + 3;
		int amplifier = crack == 1 ? config.whipFastAmplifier : crack == 2 ? config.whipUltraFastAmplifier : config.whipFrenzyAmplifier;
		mount.addEffect(new MobEffectInstance(ModContent.WHIP_SPEED.get(), config.whipEffectDuration, amplifier));
		if (crack >= 2) {
			mount.addEffect(new MobEffectInstance(ModContent.COMPOUND_SPEED.get(), config.whipCompoundEffectDuration, crack - 2));
		}
		SpeedState state = SpeedState.of(mount);
		mount.playSound((state == SpeedState.FRENZY ? ModContent.WHIP_FRENZY : ModContent.WHIP_CRACKED).get(), 1.0F, 1.0F);

		// With the default of 5, the fifth crack in an unbroken run bucks, since crack falls back
		// once the effects expire.
		if (config.whipBuck && crack >= config.whipDangerStart) {
			mount.ejectPassengers();
			mount.removeEffect(ModContent.WHIP_SPEED.get());
			mount.removeEffect(ModContent.COMPOUND_SPEED.get());
			mount.addEffect(new MobEffectInstance(ModContent.RILED_UP.get(), config.frenziedCooldownTicks, 0, false, config.riledUpParticles));
		} else if (config.displaySpeedState) {
			player.displayClientMessage(Component.translatable("ridingutils.speed." + state.name().toLowerCase()), true);
		}
		player.getCooldowns().addCooldown(player.getItemInHand(hand), mount.isInWater() ? config.whipWaterCooldownTicks : config.whipCooldownTicks);
		player.getItemInHand(hand).hurtAndBreak(1, player, hand);
		return InteractionResult.SUCCESS;
	}
}
