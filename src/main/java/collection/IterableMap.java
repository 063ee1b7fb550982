/*
 * Keeps key-value entries in a doubly linked list in insertion order, with lookups by linear scan
 * from the head and appends at the tail, so putIfAbsent and remove take time proportional to size.
 * Each iterator handed out registers itself as a RemovalListener in a weak map. remove notifies
 * every live listener before unlinking the node, while its prev and next still point at its
 * neighbours, so iterators can step past a removed entry. iterator and descendingIterator fix
 * their far end when created and never visit later additions, while iteratorWithAdditions follows
 * the live links instead. Entries are immutable Nodes that also serve as the Map.Entry values.
 */
package collection;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A map backed by a doubly-linked list that keeps insertion order. Its
 * iterators are notified of removals, so entries can be removed while
 * iterating.
 */
public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /** Iterators to notify when an entry is removed. */
    private final WeakHashMap<RemovalListener, Boolean> iterators =
            new WeakHashMap<RemovalListener, Boolean>();
    /**
     * First node in insertion order; tail is the last. Both are null exactly when the map is
     * empty.
     */
    Node<K, V> head;
    private Node<K, V> tail;
    /**
     * Kept by addLast and remove rather than counted, so size() is constant time.
     */
    private int count = 0;

    /**
     * Walks from newest to eldest: the cursor starts at tail and the bound is head. On an empty
     * map both are null, so hasNext is false at once.
     */
    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> descendingIterator = new DescendingIterator<K, V>(tail, head);
        iterators.put(descendingIterator, false);
        return descendingIterator;
    }

    /**
     * Returns the head node itself, or null when empty; it cannot be changed because setValue
     * throws.
     */
    public Map.Entry<K, V> eldest() {
        return head;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        IterableMap<K, V> other = (IterableMap<K, V>) obj;
        if (size() != other.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<Map.Entry<K, V>> iterator2 = other.iterator();
        // Order matters: the same entries in a different order compare unequal.
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null)
                    || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        // Equal only if both iterators ran out together.
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    /**
     * Compares with the stored key's equals and returns null when nothing matches; on an empty map
     * head is null and the loop never runs.
     */
    protected Node<K, V> find(K k) {
        Node<K, V> current = head;
        while (current != null && !current.key.equals(k)) {
            current = current.next;
        }
        return current;
    }

    /**
     * An iterator that stays valid if the iterated elements are removed or if new ones are added.
     */
    public IteratorWithAdditions iteratorWithAdditions() {
        // Registered so that remove can move its position back when the entry it last returned is
        // unlinked.
        IteratorWithAdditions iterator = new IteratorWithAdditions();
        iterators.put(iterator, false);
        return iterator;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    @Override
    public int hashCode() {
        // Sums entry hashes, so the result ignores order and stays consistent with equals; the int
        // sum wraps on overflow.
        int result = 0;
        for (Map.Entry<K, V> entry : this) {
            result += entry.hashCode();
        }
        return result;
    }

    /**
     * Appends without checking for the key, so callers must call find first, as putIfAbsent does;
     * a duplicate would be hidden, because find returns only the eldest match.
     */
    Node<K, V> addLast(K key, V value) {
        Node<K, V> newNode = new Node<K, V>(key, value);
        count++;
        Node<K, V> tail = this.tail;
        if (tail == null) {
            this.head = this.tail = newNode;
            return newNode;
        }
        tail.next = newNode;
        newNode.prev = tail;
        return this.tail = newNode;
    }

    /**
     * Returns an iterator that stays valid when entries are removed during iteration.
     *
     * @return an iterator over the elements contained in this map
     * @see #iteratorWithAdditions
     */
    @Override public Iterator<Map.Entry<K, V>> iterator() {
        // The bound is the tail at this moment, so entries appended later are never reached:
        // advance returns null once the cursor reaches that node.
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<K, V>(head, tail);
        iterators.put(ascendingIterator, false);
        return ascendingIterator;
    }

    /**
     * An existing value is kept and returned. Example: putIfAbsent(k, 1) then putIfAbsent(k, 2)
     * returns 1, and 1 stays stored.
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> current = find(key);
        if (current != null) {
            return current.value;
        }
        addLast(key, value);
        return null;
    }

    public V remove(Object key) {
        Node<K, V> toRemove = find((K) key);
        if (toRemove == null) {
            return null;
        }
        count--;
        // Listeners run before the links change, because they step away from the removed node
        // through its prev and next, which are cleared below.
        if (!iterators.isEmpty()) {
            for (RemovalListener listener : iterators.keySet()) {
                listener.onRemoved(toRemove);
            }
        }

        // A node with no prev was the head and one with no next was the tail; removing the only
        // node sets both to null.
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            tail = toRemove.prev;
        }

        // Detaches the node, so a Node handed out earlier no longer leads back into the list.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    public int size() {
        return count;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        // Produces text like [a=1, b=2], or [] when empty.
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Immutable entry that is also the list link. key and value must be non-null, since equals and
     * hashCode call methods on both.
     */
    static class Node<K, V> implements Map.Entry<K, V> {
        final K key;
        final V value;
        Node<K, V> next;
        Node<K, V> prev;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only another Node can be equal, never a different Map.Entry implementation.
            if (!(o instanceof Node)) {
                return false;
            }
            Node node = (Node) o;
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    /**
     * onRemoved is called while the removed node's links are still intact.
     */
    public abstract static class RemovalListener<K, V> {
        abstract void onRemoved(Node<K, V> node);
    }

    /**
     * forward follows next; backward, used to pull the end bound toward the cursor, follows prev.
     */
    static class AscendingIterator<K, V> extends LinkedIterator<K, V> {

        AscendingIterator(Node<K, V> node, Node<K, V> node1) {
            super(node, node1);
        }

        @Override Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }

        @Override Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Lets you remove elements from the map during iteration.
     */
    public class IteratorWithAdditions extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        /**
         * The entry last returned by next; null before the first call and after running off the
         * end.
         */
        private Node<K, V> current;
        /**
         * True before the first next, and again after the held entry was the head and got removed,
         * so the following next restarts from the new head.
         */
        private boolean beforeStart = true;

        IteratorWithAdditions() {}

        /**
         * Steps back so that next() reads prev.next after unlinking, which is the removed node's
         * successor. Example with A,B,C: holding B, removing B sets current to A, and next returns
         * C. Holding A, removing A sets beforeStart, and next returns the new head B.
         */
        @Override
        void onRemoved(Node<K, V> node) {
            if (node == current) {
                current = current.prev;
                beforeStart = current == null;
            }
        }

        /**
         * Links are read at call time, so entries appended after creation are returned too; past
         * the last entry this returns null rather than throwing.
         */
        @Override
        public Map.Entry<K, V> next() {
            if (beforeStart) {
                beforeStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }

        @Override
        public boolean hasNext() {
            if (beforeStart) {
                return head != null;
            }
            // False after the last entry, but becomes true again if an entry is appended later.
            return current != null && current.next != null;
        }
    }

    /**
     * Mirror of the ascending walk: forward follows prev and backward follows next.
     */
    private static class DescendingIterator<K, V> extends LinkedIterator<K, V> {
        DescendingIterator(Node<K, V> node, Node<K, V> node1) {
            super(node, node1);
        }

        @Override Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }

        @Override Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * cursor is the next node to return and end is the last node this iterator may return; forward
     * and backward set the direction.
     */
    private abstract static class LinkedIterator<K, V> extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        Node<K, V> end;
        Node<K, V> cursor;

        LinkedIterator(Node<K, V> node, Node<K, V> node1) {
            end = node1;
            cursor = node;
        }

        /**
         * Stops after end even if more nodes follow it, and yields null when there is no end,
         * either because the map was empty at creation or because a removal ended the iteration.
         */
        private Node<K, V> advance() {
            if (cursor == end || end == null) {
                return null;
            }
            return forward(cursor);
        }

        @Override
        public void onRemoved(Node<K, V> node) {
            // The removed node is the only one left to return, so iteration ends. Without this
            // check, end would move back and the cursor would then step forward past it.
            if (end == node && node == cursor) {
                cursor = null;
                end = null;
            }

            // Pulls the bound one step back toward the cursor so it stays on a live node. Example:
            // ascending over A,B,C with the cursor at A, removing C makes end B.
            if (end == node) {
                end = backward(end);
            }

            // Skips the removed node, and advance compares it against the already moved end.
            // Example: with the cursor at B and end at C, removing B moves the cursor to C.
            if (cursor == node) {
                cursor = advance();
            }
        }

        /**
         * Calling this after the end returns null rather than throwing.
         */
        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> node = cursor;
            cursor = advance();
            return node;
        }

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        abstract Node<K, V> backward(Node<K, V> node);

        abstract Node<K, V> forward(Node<K, V> node);
    }
}
