package com.tordadex.weishang;

import io.objectbox.ModelBuilder;

/**
 * Writes the store's schema bytes: entities, their fields and relations, and the last ids.
 */
public class SchemaBuilder {
    private final ModelBuilder modelBuilder = new ModelBuilder();

    public void addHeader(int id, long uid) {
        modelBuilder.lastEntityId(id, uid);
    }

    public void addVersion(int id, long uid) {
        modelBuilder.lastIndexId(id, uid);
    }

    public void addFlag(int id, long uid) {
        modelBuilder.lastRelationId(id, uid);
    }

    public EntitySchemaBuilder addModel(String name) {
        return new EntitySchemaBuilder(modelBuilder.entity(name));
    }

    public byte[] build() {
        return modelBuilder.build();
    }

    public static class EntitySchemaBuilder {
        private final ModelBuilder.EntityBuilder entityBuilder;

        EntitySchemaBuilder(ModelBuilder.EntityBuilder entityBuilder) {
            this.entityBuilder = entityBuilder;
        }

        public EntitySchemaBuilder addKey(int id, long uid) {
            entityBuilder.id(id, uid);
            return this;
        }

        public EntitySchemaBuilder addSortKey(int id, long uid) {
            entityBuilder.lastPropertyId(id, uid);
            return this;
        }

        public EntitySchemaBuilder setFormat(int flags) {
            entityBuilder.flags(flags);
            return this;
        }

        public FieldSchemaBuilder field(String name, int type) {
            return new FieldSchemaBuilder(entityBuilder.property(name, type));
        }

        public FieldSchemaBuilder refField(String name, String targetEntity, String virtualTarget, int type) {
            return new FieldSchemaBuilder(entityBuilder.property(name, targetEntity, virtualTarget, type));
        }

        public EntitySchemaBuilder addRelation(String name, int relationId, long relationUid, int targetEntityId, long targetEntityUid) {
            entityBuilder.relation(name, relationId, relationUid, targetEntityId, targetEntityUid);
            return this;
        }

        public void endEntity() {
            entityBuilder.entityDone();
        }
    }

    public static class FieldSchemaBuilder {
        private final ModelBuilder.PropertyBuilder propertyBuilder;

        FieldSchemaBuilder(ModelBuilder.PropertyBuilder propertyBuilder) {
            this.propertyBuilder = propertyBuilder;
        }

        public FieldSchemaBuilder setAttr(int id, long uid) {
            propertyBuilder.id(id, uid);
            return this;
        }

        public FieldSchemaBuilder setFlags(int flags) {
            propertyBuilder.flags(flags);
            return this;
        }

        public FieldSchemaBuilder setRef(int id, long uid) {
            propertyBuilder.indexId(id, uid);
            return this;
        }
    }
}
