// Stand-in for Minecraft's FriendlyByteBuf: a netty buffer written then read in order (numbers, text, tags,
// positions, item stacks).
package net.minecraft.network;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public FriendlyByteBuf() {
        this(Unpooled.buffer());
    }

    public FriendlyByteBuf(byte[] bytes) {
        this(Unpooled.copiedBuffer(bytes));
    }

    public ByteBuf unwrap() {
        return source;
    }

    public int readableBytes() {
        return source.readableBytes();
    }

    public FriendlyByteBuf writeByte(int v) {
        source.writeByte(v);
        return this;
    }

    public byte readByte() {
        return source.readByte();
    }

    public FriendlyByteBuf writeBoolean(boolean v) {
        source.writeBoolean(v);
        return this;
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    public FriendlyByteBuf writeInt(int v) {
        source.writeInt(v);
        return this;
    }

    public int readInt() {
        return source.readInt();
    }

    /**
     * Length as a four-byte int with no size cap, unlike Minecraft's VarInt prefix and
     * 32767-character limit.
     */
    public FriendlyByteBuf m_130070_(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public String m_130277_() {
        byte[] bytes = new byte[readInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        return m_130070_(id.toString());
    }

    public ResourceLocation m_130281_() {
        return new ResourceLocation(m_130277_());
    }

    /**
     * Three ints (12 bytes), unlike Minecraft, which packs the position into one long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
    }

    public BlockPos m_130135_() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    /**
     * Null is marked by a leading boolean, unlike Minecraft, which writes an end tag.
     */
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        writeBoolean(tag != null);
        if (tag != null) {
            try (ByteBufOutputStream out = new ByteBufOutputStream(source)) {
                tag.write(out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return this;
    }

    public CompoundTag m_130260_() {
        if (!readBoolean())
            return null;
        try (ByteBufInputStream in = new ByteBufInputStream(source)) {
            return CompoundTag.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Forge: the item's id, count and tag (limitedTag is not told apart here).
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            // Id as text and count as an int, where Minecraft writes a numeric registry id and a
            // one-byte count.
            m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
            writeInt(stack.m_41613_());
            m_130079_(stack.m_41783_());
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!readBoolean())
            return ItemStack.f_41583_;
        ResourceLocation id = m_130281_();
        int count = readInt();
        return new ItemStack(ForgeRegistries.ITEMS.getValue(id), count, m_130260_());
    }
}
