/*
 * Registers the silo menu type through IMenuTypeExtension.create. Its factory also receives the
 * extra buffer that MissileLaunchControllerBlock writes when it opens the menu on the server.
 */
package com.selnenia.mekmissiles.registry;

import com.selnenia.mekmissiles.common.menu.*;

import java.util.function.Supplier;

import net.minecraft.core.registries.*;
import net.minecraft.world.inventory.*;
import net.neoforged.neoforge.common.extensions.*;
import net.neoforged.neoforge.registries.*;

public class ModMenus {
	public static final DeferredRegister<MenuType<?>> MENUS =
			DeferredRegister.create(Registries.MENU, "mekmissiles");

	public static final Supplier<MenuType<MissileSiloMenu>> MISSILE_SILO_MENU =
			MENUS.register("missile_silo_menu", () -> IMenuTypeExtension.create(MissileSiloMenu::new));
}
