// MNWE replacement.
package com.selnenia.mnwe;

import com.selnenia.mnwe.registry.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;

@Mod(MNWE.MODID)
public class MNWE {
	public static final String MODID = "mnwe";
	public MNWE(IEventBus modEventBus) {
		ModBlocks.BLOCKS.register(modEventBus);
		ModItems.ITEMS.register(modEventBus);
	}
}
