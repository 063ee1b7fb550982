/*
 * Pairs a changed object with its ObjectChangeSet in two final fields, with value equality over
 * both.
 */
package app.realm.changes;

import io.realm.ObjectChangeSet;

/**
 * Class representing an object change in Realm.
 */
public class ObjectChange {
    private final Object object;
    private final ObjectChangeSet changeset;

    public ObjectChange(Object object, ObjectChangeSet changeset) {
        this.object = object;
        this.changeset = changeset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ObjectChange that = (ObjectChange) o;

        // object is dereferenced without a null check, so it must be non-null for equals and
        // hashCode to work; changeset may be null, and two null changesets compare equal.
        if (!object.equals(that.object)) return false;
        return changeset != null ? changeset.equals(that.changeset) : that.changeset == null;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals with multiplier 31, so equal instances hash
        // alike.
        int result = object.hashCode();
        result = 31 * result + (changeset != null ? changeset.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ObjectChange{" +
                "object=" + object +
                ", changeset=" + changeset +
                '}';
    }
}
