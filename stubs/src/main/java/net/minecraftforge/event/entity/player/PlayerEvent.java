// Stand-in for Forge's PlayerEvent and the two mining events the mod handles.
package net.minecraftforge.event.entity.player;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final EntityPlayer player;

    public PlayerEvent(EntityPlayer player) {
        super(player);
        this.player = player;
    }

    public EntityPlayer getEntityPlayer() {
        return player;
    }

    /** How fast the player breaks a block. */
    public static class BreakSpeed extends PlayerEvent {
        private final IBlockState state;
        private float newSpeed;

        public BreakSpeed(EntityPlayer player, IBlockState state, float speed) {
            super(player);
            this.state = state;
            this.newSpeed = speed;
        }

        public IBlockState getState() {
            return state;
        }

        public float getNewSpeed() {
            return newSpeed;
        }

        public void setNewSpeed(float newSpeed) {
            this.newSpeed = newSpeed;
        }
    }

    /** Whether the player may harvest a block. */
    public static class HarvestCheck extends PlayerEvent {
        private boolean canHarvest;

        public HarvestCheck(EntityPlayer player, boolean canHarvest) {
            super(player);
            this.canHarvest = canHarvest;
        }

        public boolean canHarvest() {
            return canHarvest;
        }

        public void setCanHarvest(boolean canHarvest) {
            this.canHarvest = canHarvest;
        }
    }
}
