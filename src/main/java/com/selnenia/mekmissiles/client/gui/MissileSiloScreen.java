/*
 * Client screen for the silo menu. Three integer-only text boxes take a target X, a target Z and a
 * burst value, and FIRE sends them to the server as a launch payload for the menu's block
 * position. The boxes are prefilled from the menu's initial values in init. On every frame the
 * labels look up the silo block entity in the client level to show whether the structure is formed
 * and whether the rocket has all its parts. Nothing here changes the silo directly; the only
 * output is the payload.
 */
package com.selnenia.mekmissiles.client.gui;

import com.mojang.blaze3d.platform.InputConstants;
import com.selnenia.mekmissiles.common.block.MissileSilo;
import com.selnenia.mekmissiles.common.blockentity.MissileSiloBlockEntity;
import com.selnenia.mekmissiles.common.menu.MissileSiloMenu;
import com.selnenia.mekmissiles.network.LaunchMissilePayload;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.PacketDistributor;

public class MissileSiloScreen extends AbstractContainerScreen<MissileSiloMenu> {

    /**
     * LABEL_COLOR has no alpha byte, while the two status colors carry full alpha in ARGB form.
     */
    private static final int LABEL_COLOR = 0x404040;
    private static final int READY_COLOR = 0xFF2E7D32;
    private static final int NOT_READY_COLOR = 0xFFC62828;

    private EditBox xBox;
    private EditBox zBox;
    private EditBox burstBox;

    public MissileSiloScreen(MissileSiloMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // The base class uses this panel size to compute the centered leftPos and topPos, and
        // renderBg draws its frame to the same size.
        this.imageWidth = 176;
        this.imageHeight = 128;
    }

    @Override
    protected void init() {
        super.init();

        xBox = new EditBox(this.font, leftPos + 26, topPos + 30, 80, 14, Component.literal("X"));
        zBox = new EditBox(this.font, leftPos + 26, topPos + 48, 80, 14, Component.literal("Z"));
        burstBox = new EditBox(this.font, leftPos + 44, topPos + 66, 62, 14, Component.literal("Burst"));

        // The filter rejects any edit whose result isn't empty, a lone minus, or an optional minus
        // followed by digits, so letters never reach the boxes.
        xBox.setFilter(MissileSiloScreen::isIntInput);
        zBox.setFilter(MissileSiloScreen::isIntInput);
        burstBox.setFilter(MissileSiloScreen::isIntInput);

        // With no stored target, X and Z start blank, and fire() sends nothing until both are
        // typed.
        if (menu.isInitTargetSet()) {
            xBox.setValue(Integer.toString(menu.getInitTargetX()));
            zBox.setValue(Integer.toString(menu.getInitTargetZ()));
        } else {
            xBox.setValue("");
            zBox.setValue("");
        }

        burstBox.setValue(Integer.toString(menu.getInitAirburst()));

        // Ten characters still allow values beyond the int range, such as 9999999999. parseOr
        // catches the resulting NumberFormatException and falls back.
        xBox.setMaxLength(10);
        zBox.setMaxLength(10);
        burstBox.setMaxLength(6);

        addRenderableWidget(xBox);
        addRenderableWidget(zBox);
        addRenderableWidget(burstBox);

        addRenderableWidget(Button.builder(Component.literal("FIRE"), btn -> fire())
                .bounds(leftPos + 8, topPos + 108, 160, 16)
                .build());
    }

    /**
     * Empty text and a lone "-" are accepted as in-between states, so the user can clear a box or
     * start typing a negative number.
     */
    private static boolean isIntInput(String s) {
        if (s.isEmpty() || s.equals("-")) return true;
        return s.matches("-?\\d+");
    }

    /**
     * Returns the fallback for blank text, a lone minus, or out-of-range digits; otherwise it
     * returns the parsed int.
     */
    private int parseOr(EditBox box, int fallback) {
        String s = box.getValue();
        if (s.isEmpty() || s.equals("-")) return fallback;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * X and Z must both hold digits or nothing is sent. Burst may be blank, in which case it
     * counts as 0.
     */
    private void fire() {
        String xs = xBox.getValue();
        String zs = zBox.getValue();
        if (xs.isEmpty() || xs.equals("-") || zs.isEmpty() || zs.equals("-")) {
            return;
        }
        int x = parseOr(xBox, 0);
        int z = parseOr(zBox, 0);
        int burst = parseOr(burstBox, 0);
        // Negative bursts are clamped, so entering -50 sends 0.
        if (burst < 0) burst = 0;
        PacketDistributor.sendToServer(new LaunchMissilePayload(menu.getPos(), x, z, burst));
    }

    /**
     * True when MissileSilo.isValid accepts the structure at the menu position with the silo's
     * facing. It is false when the client level is missing or the block entity there isn't a silo.
     */
    private boolean siloReady() {
        if (minecraft == null || minecraft.level == null) return false;
        BlockEntity be = minecraft.level.getBlockEntity(menu.getPos());
        if (be instanceof MissileSiloBlockEntity silo) {
            return MissileSilo.isValid(minecraft.level, menu.getPos(), silo.getFacing());
        }
        return false;
    }

    /**
     * Uses the same lookup as siloReady, but reports whether the silo holds all rocket parts.
     */
    private boolean rocketReady() {
        if (minecraft == null || minecraft.level == null) return false;
        BlockEntity be = minecraft.level.getBlockEntity(menu.getPos());
        if (be instanceof MissileSiloBlockEntity silo) {
            return silo.hasAllParts();
        }
        return false;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // While any box has focus, the inventory key is swallowed so it can't close the screen
        // mid-edit. All other keys go to the base class.
        boolean editing = xBox.isFocused() || zBox.isFocused() || burstBox.isFocused();
        if (editing && minecraft != null && minecraft.options.keyInventory.isActiveAndMatches(InputConstants.getKey(keyCode, scanCode))) {
            return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        // Draws a light gray panel with white top and left edges and dark gray bottom and right
        // edges for a raised look, then a dark strip behind the title.
        graphics.fill(x, y, x + imageWidth, y + imageHeight, 0xFFC6C6C6);
        graphics.fill(x - 1, y - 1, x + imageWidth + 1, y, 0xFFFFFFFF);
        graphics.fill(x - 1, y, x, y + imageHeight, 0xFFFFFFFF);
        graphics.fill(x - 1, y + imageHeight, x + imageWidth + 1, y + imageHeight + 1, 0xFF555555);
        graphics.fill(x + imageWidth, y, x + imageWidth + 1, y + imageHeight, 0xFF555555);

        graphics.fill(x + 4, y + 4, x + imageWidth - 4, y + 16, 0xFF2B2B2B);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        // Label coordinates are relative to leftPos and topPos. The title is white so it shows on
        // the dark strip drawn in renderBg.
        graphics.drawString(font, "Missile Launch Controller", 8, 6, 0xFFFFFF, false);

        graphics.drawString(font, "Target", 8, 19, LABEL_COLOR, false);
        graphics.drawString(font, "X", 12, 33, LABEL_COLOR, false);
        graphics.drawString(font, "Z", 12, 51, LABEL_COLOR, false);
        graphics.drawString(font, "Burst", 12, 69, LABEL_COLOR, false);

        // Both status checks run on every frame, so the status lines follow changes to the
        // structure or the parts as seen by the client.
        boolean siloOk = siloReady();
        boolean rocketOk = rocketReady();
        graphics.drawString(font, siloOk ? "Silo: FORMED" : "Silo: INCOMPLETE", 8, 86, siloOk ? READY_COLOR : NOT_READY_COLOR, false);
        graphics.drawString(font, rocketOk ? "Rocket: READY" : "Rocket: INCOMPLETE", 8, 96, rocketOk ? READY_COLOR : NOT_READY_COLOR, false);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(graphics, mouseX, mouseY, partialTick);
        super.render(graphics, mouseX, mouseY, partialTick);
        renderTooltip(graphics, mouseX, mouseY);
    }
}
