// Stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.*;
import net.minecraft.world.inventory.*;

public class RegisterMenuScreensEvent {
	public <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> menuType, MenuScreens.ScreenConstructor<M, U> screenConstructor) {
		// A repeat silently replaces the old entry, while Minecraft's MenuScreens throws on
		// duplicates.
		MenuScreens.SCREENS.put(menuType, screenConstructor);
	}
}
