// Stand-in for Forge's ForgeSpawnEggItem: a spawn egg whose entity type is looked up only when it is needed.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(props);
        this.typeSupplier = type;
    }

    public EntityType<?> getType() {
        return typeSupplier.get();
    }

    // useOn: on the server, a new mob of the type stands on top of the clicked block and one egg is used up
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (context.m_43725_().m_5776_())
            return InteractionResult.SUCCESS;
        BlockPos pos = context.m_8083_().m_7494_();
        Entity mob = getType().m_20615_(context.m_43725_());
        mob.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        context.m_43725_().m_7967_(mob);
        context.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
