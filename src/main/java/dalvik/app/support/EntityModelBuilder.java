/*
 * Writes an ObjectBox schema as FlatBuffers tables, in a fixed order, into one shared builder. An
 * EntityBuilder, made from an instance of the outer class, collects one entity's id, flags and
 * last property id, then takes its properties and relations one at a time. Each property is a
 * PropertyBuilder whose table is written only when the next property, a relation or entityDone
 * begins. entityDone writes the entity table, appends its offset to entityOffsets, and from then
 * on that EntityBuilder rejects further id, property, relation and entityDone calls. Strings and
 * vectors are created before each table is started, because a FlatBuffers table must be closed
 * before another object is built.
 */
package dalvik.app.support;

import com.google.flatbuffers.FlatBufferBuilder;

import io.objectbox.model.IdUid;
import io.objectbox.model.ModelEntity;
import io.objectbox.model.ModelProperty;
import io.objectbox.model.ModelRelation;

import java.util.ArrayList;
import java.util.List;

/**
 * ObjectBox's ModelBuilder with its state open to the caller: entities, properties and relations
 * are written as FlatBuffers tables (io.objectbox.model) into builder, and ScooterUtilsKt writes
 * the Model root table itself.
 */
public class EntityModelBuilder {
    /**
     * Every entity's tables, strings and vectors go into this one buffer, so the offsets taken
     * from it only mean something within it.
     */
    public final FlatBufferBuilder builder = new FlatBufferBuilder();
    /**
     * Offsets of finished entity tables, in the order entityDone was called.
     */
    public final List<Integer> entityOffsets = new ArrayList<>();
    public Integer lastEntityId;
    public Long lastEntityUid;
    public Integer lastIndexId;
    public Long lastIndexUid;
    public Integer lastRelationId;
    public Long lastRelationUid;

    /**
     * Unboxes the offsets into an int array and writes them as a vector of table references; an
     * empty list gives an empty vector.
     */
    public int createOffsetVector(List<Integer> offsets) {
        int[] array = new int[offsets.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = offsets.get(i);
        }
        return builder.createVectorOfTables(array);
    }

    public class EntityBuilder {
        final String name;
        /**
         * Offsets of this entity's finished property and relation tables, kept until entityDone
         * writes them as vectors.
         */
        final List<Integer> propertyOffsets = new ArrayList<>();
        final List<Integer> relationOffsets = new ArrayList<>();
        Integer id;
        Long uid;
        Integer flags;
        Integer lastPropertyId;
        Long lastPropertyUid;
        /**
         * The property still open, or null once its table has been written.
         */
        PropertyBuilder propertyBuilder;
        boolean finished;

        public EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            checkNotFinished();
            this.id = id;
            this.uid = uid;
            return this;
        }

        public EntityBuilder lastPropertyId(int lastPropertyId, long lastPropertyUid) {
            checkNotFinished();
            this.lastPropertyId = lastPropertyId;
            this.lastPropertyUid = lastPropertyUid;
            return this;
        }

        public EntityBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        private void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }

        /** Starts a property; the one before it is written now, since tables can't nest. */
        public PropertyBuilder property(String name, int type) {
            checkNotFinished();
            checkFinishProperty();
            propertyBuilder = new PropertyBuilder(name, type);
            return propertyBuilder;
        }

        /**
         * Closes the open property's table before any other string or table is built; without this
         * call in entityDone, the last property would be left out of the entity.
         */
        void checkFinishProperty() {
            if (propertyBuilder != null) {
                propertyOffsets.add(propertyBuilder.finish());
                propertyBuilder = null;
            }
        }

        public EntityBuilder relation(String name, int relationId, long relationUid, int targetEntityId, long targetEntityUid) {
            checkNotFinished();
            checkFinishProperty();
            // The name string must exist before startModelRelation, as strings can't be built
            // inside an open table; the IdUid structs, by contrast, are written inline between
            // start and end.
            int nameOffset = builder.createString(name);
            ModelRelation.startModelRelation(builder);
            ModelRelation.addName(builder, nameOffset);
            ModelRelation.addId(builder, IdUid.createIdUid(builder, relationId, relationUid));
            ModelRelation.addTargetEntityId(builder, IdUid.createIdUid(builder, targetEntityId, targetEntityUid));
            relationOffsets.add(ModelRelation.endModelRelation(builder));
            return this;
        }

        public EntityModelBuilder entityDone() {
            checkNotFinished();
            checkFinishProperty();
            finished = true;
            // Name and vectors come first, then the table; for example, an entity with two
            // properties and no relations gets a two-entry properties vector and no relations
            // field.
            int nameOffset = builder.createString(name);
            int propertiesOffset = createOffsetVector(propertyOffsets);
            int relationsOffset = relationOffsets.isEmpty() ? 0 : createOffsetVector(relationOffsets);
            ModelEntity.startModelEntity(builder);
            ModelEntity.addName(builder, nameOffset);
            ModelEntity.addProperties(builder, propertiesOffset);
            if (relationsOffset != 0) {
                ModelEntity.addRelations(builder, relationsOffset);
            }
            // The id pair is written only when id(...) was called; a field left out reads back as
            // its default.
            if (id != null && uid != null) {
                ModelEntity.addId(builder, IdUid.createIdUid(builder, id, uid));
            }
            if (lastPropertyId != null) {
                ModelEntity.addLastPropertyId(builder, IdUid.createIdUid(builder, lastPropertyId, lastPropertyUid));
            }
            if (flags != null) {
                ModelEntity.addFlags(builder, flags);
            }
            entityOffsets.add(ModelEntity.endModelEntity(builder));
            return EntityModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        private final int type;
        private final int nameOffset;
        private int id;
        private long uid;
        public int flags;
        boolean finished;

        PropertyBuilder(String name, int type) {
            this.type = type;
            // The name is created here, before any table is open, because finish later writes its
            // offset inside the property table.
            this.nameOffset = builder.createString(name);
        }

        public PropertyBuilder id(int id, long uid) {
            checkNotFinished();
            this.id = id;
            this.uid = uid;
            return this;
        }

        public void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Already finished");
            }
        }

        public int finish() {
            checkNotFinished();
            finished = true;
            ModelProperty.startModelProperty(builder);
            ModelProperty.addName(builder, nameOffset);
            // An id of 0 marks one never set, so the field is left out; flags of 0 are left out
            // the same way.
            if (id != 0) {
                ModelProperty.addId(builder, IdUid.createIdUid(builder, id, uid));
            }
            ModelProperty.addType(builder, type);
            if (flags != 0) {
                ModelProperty.addFlags(builder, flags);
            }
            return ModelProperty.endModelProperty(builder);
        }
    }
}
