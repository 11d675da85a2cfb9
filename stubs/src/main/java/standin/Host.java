// Host harness: plays the game's part.
package standin;

import java.nio.file.*;
import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.resources.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;

public class Host {
	public final ServerLevel level = new ServerLevel();
	public final ServerPlayer player = new ServerPlayer(level);
	private List<Drawn> drawn = new ArrayList<>();
	private Map<Object, Object> renderers = new HashMap<>();
	private Host(Class<?>... modClasses) throws ReflectiveOperationException {
		IEventBus bus = new IEventBus();
		for (Class<?> modClass : modClasses) modClass.getConstructor(IEventBus.class).newInstance(bus);
		var registries = Registries.class.getFields();
		Arrays.sort(registries, Comparator.comparing(field -> field.getName()));
		for (var registry : registries) bus.post(new RegisterEvent((ResourceKey<Registry<?>>) registry.get(null)));
		bus.post(new RegisterCapabilitiesEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		bus.post(new RegisterMenuScreensEvent());
		var event = bus.post(new EntityRenderersEvent.RegisterRenderers());
		var context = new BlockEntityRendererProvider.Context(new ItemRenderer(drawn), new BlockRenderDispatcher(drawn));
		event.entityRenderers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		event.blockEntityRenderers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		for (int x = -48; x < 48; x++) {
			for (int z = -48; z < 48; z++) level.setBlock(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState(), 3);
		}
		player.setPos(0.5, 1.0, 0.5);
		level.players().add(player);
		Minecraft.getInstance().level = level;
		Minecraft.getInstance().player = player;
	}
	public static Host start(Class<?>... modClasses) throws ReflectiveOperationException { return new Host(modClasses); }
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			level.gameTime++;
			for (BlockEntity blockEntity : List.copyOf(level.blockEntities.values())) {
				BlockState state = blockEntity.getBlockState();
				// The ticker is fetched on every tick here, and block entities run before
				// entities; the game fetches it once when the block entity is added and ticks
				// entities first.
				BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(level, state, blockEntity.getType());
				if (ticker != null) ticker.tick(level, blockEntity.getBlockPos(), state, blockEntity);
			}
			for (Entity entity : List.copyOf(level.entities)) {
				if (!entity.isRemoved()) entity.tick();
			}
			level.entities.removeIf(Entity::isRemoved);
		}
	}
	public void place(BlockPos pos, Block block) {
		// Whatever state the block returns is set, with none of the checks the game's BlockItem
		// placement makes.
		level.setBlock(pos, block.getStateForPlacement(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, player.getMainHandItem(), hit(pos, Direction.UP))), 3);
	}
	public void use(BlockPos pos, Direction face) {
		ItemStack stack = player.getMainHandItem();
		BlockState state = level.getBlockState(pos);
		BlockHitResult hit = hit(pos, face);
		ItemInteractionResult result = state.useItemOn(stack, level, player, InteractionHand.MAIN_HAND, hit);
		// A sneaking player holding an item still uses the block first here; the game skips that
		// step.
		if (result.consumesAction() || result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION
				&& state.useWithoutItem(level, player, hit).consumesAction() || stack.isEmpty()) {
			return;
		}
		stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
	}
	private static BlockHitResult hit(BlockPos pos, Direction face) { return new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false); }
	public List<Drawn> render() {
		drawn.clear();
		MultiBufferSource buffer = new MultiBufferSource() {};
		int light = LevelRenderer.getLightColor(level, null);
		for (BlockEntity blockEntity : level.blockEntities.values()) {
			BlockPos pos = blockEntity.getBlockPos();
			if (renderers.get(blockEntity.getType()) instanceof BlockEntityRenderer renderer) {
				renderer.render(blockEntity, 0.0F, poseAt(pos.getX(), pos.getY(), pos.getZ()), buffer, light, OverlayTexture.NO_OVERLAY);
			}
		}
		for (Entity entity : level.entities) {
			if (renderers.get(entity.getType()) instanceof EntityRenderer renderer) {
				// Poses carry world coordinates; the game draws relative to the camera.
				renderer.render(entity, entity.getYRot(), 0.0F, poseAt(entity.getX(), entity.getY(), entity.getZ()), buffer, light);
			}
		}
		return List.copyOf(drawn);
	}
	private static PoseStack poseAt(double x, double y, double z) {
		PoseStack poseStack = new PoseStack();
		poseStack.translate(x, y, z);
		return poseStack;
	}
	public static void main(String[] args) throws Exception {
		Class<?>[] modClasses = new Class<?>[args.length];
		for (int i = 0; i < args.length; i++) modClasses[i] = Class.forName(args[i]);
		Host host = start(modClasses);
		BuiltInRegistries.BY_KEY.forEach((key, registry) -> System.out.println(key.location() + ": " + registry.keySet()));
		System.out.println("payloads: " + PayloadRegistrar.TO_SERVER.keySet());
		try (var files = Files.list(FMLPaths.CONFIGDIR.get())) {
			files.forEach(file -> System.out.println("config: " + file));
		}
		host.tick(20);
	}
}
