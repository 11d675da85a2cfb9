/*
 * Client-only entry point for the mod: the constructor subscribes two static listeners to the mod
 * event bus, one binding the silo menu type to MissileSiloScreen and one binding renderers to the
 * missile entity type and the silo block entity type.
 */
package com.selnenia.mekmissiles;

import com.selnenia.mekmissiles.client.gui.*;
import com.selnenia.mekmissiles.client.renderer.*;
import com.selnenia.mekmissiles.registry.*;

import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;

@Mod(value = MekanismMissiles.MODID, dist = Dist.CLIENT)
public class MekanismMissilesClient {

	public MekanismMissilesClient(IEventBus modEventBus) {
		modEventBus.addListener(MekanismMissilesClient::registerScreens);
		modEventBus.addListener(MekanismMissilesClient::registerRenderers);
	}

	private static void registerScreens(RegisterMenuScreensEvent event) {
		// The registry suppliers are read with get() only here, when the event fires, not in the
		// constructor.
		event.register(ModMenus.MISSILE_SILO_MENU.get(), MissileSiloScreen::new);
	}

	private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ModEntities.MISSILE_ENTITY.get(), MissileRenderer::new);
		event.registerBlockEntityRenderer(ModBlockEntities.MISSILE_SILO.get(), MissileSiloRenderer::new);
	}
}
