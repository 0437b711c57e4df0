// Stand-in for Minecraft's SynchedEntityData: an entity's typed data map; ids count up per class, after its superclass's.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            if (LAST_ID.containsKey(c)) {
                id = LAST_ID.get(c) + 1;
                break;
            }
        }
        LAST_ID.put(owner, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.id()))
            throw new IllegalArgumentException("Duplicate id value for " + key.id() + " in " + entity.getClass().getSimpleName());
        values.put(key.id(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.id()))
            throw new NullPointerException("Unknown data id " + key.id() + " in " + entity.getClass().getSimpleName());
        return (T) values.get(key.id());
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        m_135370_(key);
        values.put(key.id(), value);
    }

    // Host use: every value by id, as the server sends them to the entity's client twin.
    public Map<Integer, Object> getAll() {
        return new HashMap<>(values);
    }

    // Host use: the client twin takes the values the server sent.
    public void assignValues(Map<Integer, Object> sent) {
        values.putAll(sent);
    }
}
