/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A query over one model class, or over a managed list or results of it. Conditions join with AND
 * unless or() stands between them (AND binds closer); not() negates the next condition or group;
 * beginGroup()/endGroup() bracket. Field names are the model's field names; "a.b" follows the link
 * a (for a list, any of its objects). Sorts and distinct apply in the order given, the limit last.
 */
public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    private final ModelSchema schema;
    /** A managed list or results to query instead of the whole table. */
    private final List<?> source;

    private Group current = new Group(null);
    private final Group root = current;
    private boolean negateNext;
    private final List<Comparator<Object>> orderings = new ArrayList<>();
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz, List<?> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.schema = clazz == null ? null : ModelSchema.of(clazz);
        this.source = source;
    }

    // ---------------------------------------------------------------- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        // Insensitive matching here (String.equalsIgnoreCase, or toLowerCase in contains) folds
        // case for any Unicode letter, whereas Realm's Case.INSENSITIVE only folds Latin-1
        // letters.
        final boolean sensitive = casing != Case.INSENSITIVE;
        return add(fieldName, v -> same(v, value, sensitive));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    /**
     * Field types are not checked in this stub: a value of another type than the field simply
     * fails to match through same(), whereas Realm throws IllegalArgumentException for such a type
     * mismatch.
     */
    private RealmQuery<E> equal(String fieldName, Object value) {
        return add(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        final boolean sensitive = casing != Case.INSENSITIVE;
        return add(fieldName, v -> !same(v, value, sensitive));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Byte value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Short value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return notEqual(fieldName, value);
    }

    private RealmQuery<E> notEqual(String fieldName, Object value) {
        return add(fieldName, v -> !same(v, value, true));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        final boolean sensitive = casing != Case.INSENSITIVE;
        // A null or empty array matches no object here, whereas Realm rejects it with an
        // IllegalArgumentException when the condition is added.
        final Object[] all = values == null ? new Object[0] : values;
        return add(fieldName, v -> {
            for (Object value : all) {
                if (same(v, value, sensitive)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, Byte[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Short[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Double[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Float[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return inValues(fieldName, values);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values) {
        // As with the string variant, a null or empty array matches nothing here, where Realm
        // throws IllegalArgumentException instead.
        final Object[] all = values == null ? new Object[0] : values;
        return add(fieldName, v -> {
            for (Object value : all) {
                if (same(v, value, true)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compare(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return compare(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, value, -1, false);
    }

    /**
     * Any field type is accepted here; values that are neither numbers nor dates go through
     * order(), which can fall back to comparing their string forms, whereas Realm allows these
     * comparisons only on numeric and date fields and throws for others.
     */
    private RealmQuery<E> compare(String fieldName, Object value, int sign, boolean orEqual) {
        return add(fieldName, v -> {
            if (v == null) {
                return false;
            }
            int c = order(v, value);
            return c == 0 ? orEqual : Integer.signum(c) == sign;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        final boolean sensitive = casing != Case.INSENSITIVE;
        // A field that is not a string makes this condition false here, whereas Realm throws
        // IllegalArgumentException for contains on a field that is not a string.
        return add(fieldName, v -> {
            if (!(v instanceof String) || value == null) {
                return false;
            }
            return sensitive ? ((String) v).contains(value)
                    : ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    /** An empty string, byte array or list (a list field is tested as a whole). */
    public RealmQuery<E> isEmpty(String fieldName) {
        return addWhole(fieldName, true);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return addWhole(fieldName, false);
    }

    public RealmQuery<E> beginGroup() {
        Group group = new Group(current);
        current.add(group, takeNegation());
        current = group;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (current.parent == null) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        current = current.parent;
        return this;
    }

    public RealmQuery<E> or() {
        current.or();
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---------------------------------------------------------------- sort, distinct, limit

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || fieldNames.length == 0) {
            throw new IllegalArgumentException("You must provide at least one field name.");
        }
        if (sortOrders == null || sortOrders.length != fieldNames.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        final Path[] paths = new Path[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            paths[i] = path(fieldNames[i]);
        }
        final Sort[] orders = sortOrders.clone();
        orderings.add((a, b) -> {
            for (int i = 0; i < paths.length; i++) {
                int c = nullsFirst(paths[i].first(a), paths[i].first(b));
                if (c != 0) {
                    return orders[i] == Sort.DESCENDING ? -c : c;
                }
            }
            return 0;
        });
        return this;
    }

    /** Keeps the first object of each value of the field (in the order so far). */
    public RealmQuery<E> distinct(String fieldName) {
        final Path path = path(fieldName);
        orderings.add(new Distinct(path));
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 is allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---------------------------------------------------------------- finding

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, this, true);
    }

    /** Results that load on the next turn of this thread's looper (at once on a thread without one). */
    public RealmResults<E> findAllAsync() {
        realm.checkIfValid();
        RealmResults<E> results = new RealmResults<>(realm, this, false);
        realm.loadLater(results::load);
        return results;
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    /** A placeholder that is not loaded until the query ran; see RealmObject. */
    public E findFirstAsync() {
        realm.checkIfValid();
        @SuppressWarnings("unchecked")
        final E placeholder = (E) schema.newInstance();
        RealmObject p = (RealmObject) placeholder;
        p.realm$pending = this;
        p.realm$unloaded = true;
        realm.loadLater(() -> resolve(p));
        return placeholder;
    }

    public long count() {
        realm.checkIfValid();
        return evaluate().size();
    }

    /** Runs the query of a findFirstAsync placeholder and tells its watchers. */
    void resolve(RealmObject placeholder) {
        if (!placeholder.realm$unloaded || realm.isClosed()) {
            return;
        }
        List<E> all = evaluate();
        placeholder.realm$found = all.isEmpty() ? null : (RealmModel) all.get(0);
        placeholder.realm$unloaded = false;
        realm.deliverLoad(placeholder);
    }

    /** The objects that match now, ordered and limited. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<?> candidates;
        if (source != null) {
            candidates = new ArrayList<>(source);
        } else {
            candidates = clazz == null ? new ArrayList<>() : realm.store.all(clazz);
        }
        List<E> out = new ArrayList<>();
        for (Object o : candidates) {
            if (o != null && (!(o instanceof RealmObject) || !((RealmObject) o).removedHere()) && root.test(o)) {
                out.add((E) o);
            }
        }
        for (Comparator<Object> ordering : orderings) {
            if (ordering instanceof Distinct) {
                out = ((Distinct) ordering).apply(out);
            } else {
                Collections.sort(out, (Comparator<? super E>) ordering);
            }
        }
        if (limit > 0 && out.size() > limit) {
            out = new ArrayList<>(out.subList(0, (int) limit));
        }
        return out;
    }

    /** A query over the given results, with this query's class. */
    RealmQuery<E> over(List<?> results) {
        return new RealmQuery<>(realm, clazz, results);
    }

    // ---------------------------------------------------------------- internals

    private interface Test {
        boolean test(Object value);
    }

    private interface Node {
        boolean test(Object obj);
    }

    /** OR of AND-chains of nodes, each node maybe negated. */
    private static final class Group implements Node {
        final Group parent;
        private final List<List<Node>> terms = new ArrayList<>();

        Group(Group parent) {
            this.parent = parent;
            terms.add(new ArrayList<>());
        }

        void add(Node node, boolean negate) {
            terms.get(terms.size() - 1).add(negate ? obj -> !node.test(obj) : node);
        }

        void or() {
            terms.add(new ArrayList<>());
        }

        @Override
        public boolean test(Object obj) {
            boolean anyTerm = false;
            for (List<Node> term : terms) {
                if (term.isEmpty()) {
                    continue;
                }
                anyTerm = true;
                boolean all = true;
                for (Node node : term) {
                    if (!node.test(obj)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return !anyTerm;
        }
    }

    private boolean takeNegation() {
        boolean n = negateNext;
        negateNext = false;
        return n;
    }

    private RealmQuery<E> add(String fieldName, Test test) {
        final Path path = path(fieldName);
        current.add(obj -> {
            for (Object v : path.values(obj)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        }, takeNegation());
        return this;
    }

    private RealmQuery<E> addWhole(String fieldName, boolean empty) {
        final Path path = path(fieldName);
        current.add(obj -> {
            for (Object v : path.wholeValues(obj)) {
                boolean isEmpty = v == null ? false
                        : v instanceof String ? ((String) v).isEmpty()
                        : v instanceof byte[] ? ((byte[]) v).length == 0
                        : v instanceof List && ((List<?>) v).isEmpty();
                if (isEmpty == empty && (v != null || !empty)) {
                    return true;
                }
            }
            return false;
        }, takeNegation());
        return this;
    }

    private Path path(String fieldName) {
        if (schema == null) {
            return new Path(new ModelSchema[0], new int[0]);
        }
        String[] names = fieldName.split("\\.");
        ModelSchema[] schemas = new ModelSchema[names.length];
        int[] indexes = new int[names.length];
        ModelSchema s = schema;
        for (int i = 0; i < names.length; i++) {
            if (s == null) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i - 1] + "' in '" + fieldName + "' is not a link.");
            }
            int index = s.index(names[i]);
            if (index < 0) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '"
                        + s.type.getSimpleName() + "'.");
            }
            schemas[i] = s;
            indexes[i] = index;
            if (s.kinds[index] == ModelSchema.LINK) {
                s = ModelSchema.of(s.fields[index].getType());
            } else if (s.isLinkList(index)) {
                s = ModelSchema.of(s.elementTypes[index]);
            } else {
                s = null;
            }
        }
        return new Path(schemas, indexes);
    }

    /** A field, or a chain of links ending in a field. */
    private static final class Path {
        final ModelSchema[] schemas;
        final int[] indexes;

        Path(ModelSchema[] schemas, int[] indexes) {
            this.schemas = schemas;
            this.indexes = indexes;
        }

        /** The values at the end of the path, list elements one by one. */
        List<Object> values(Object obj) {
            List<Object> out = new ArrayList<>();
            collect(obj, 0, out, false);
            return out;
        }

        /** The same, with a list at the end of the path kept whole. */
        List<Object> wholeValues(Object obj) {
            List<Object> out = new ArrayList<>();
            collect(obj, 0, out, true);
            return out;
        }

        Object first(Object obj) {
            List<Object> values = values(obj);
            return values.isEmpty() ? null : values.get(0);
        }

        private void collect(Object obj, int step, List<Object> out, boolean wholeLast) {
            if (step == indexes.length) {
                out.add(obj);
                return;
            }
            if (obj == null) {
                out.add(null);
                return;
            }
            Object v = schemas[step].get(obj, indexes[step]);
            boolean last = step == indexes.length - 1;
            if (v instanceof List && !(last && wholeLast)) {
                for (Object e : new ArrayList<>((List<?>) v)) {
                    collect(e, step + 1, out, wholeLast);
                }
            } else {
                collect(v, step + 1, out, wholeLast);
            }
        }
    }

    private static final class Distinct implements Comparator<Object> {
        final Path path;

        Distinct(Path path) {
            this.path = path;
        }

        <T> List<T> apply(List<T> in) {
            List<T> out = new ArrayList<>();
            Set<Object> seen = new HashSet<>();
            for (T t : in) {
                Object key = key(path.first(t));
                if (seen.add(key == null ? Distinct.class : key)) {
                    out.add(t);
                }
            }
            return out;
        }

        private static Object key(Object v) {
            if (v instanceof Number && !(v instanceof Double || v instanceof Float)) {
                return ((Number) v).longValue();
            }
            if (v instanceof byte[]) {
                return Arrays.toString((byte[]) v);
            }
            return v;
        }

        @Override
        public int compare(Object a, Object b) {
            return 0;
        }
    }

    static boolean same(Object stored, Object value, boolean caseSensitive) {
        if (stored == null || value == null) {
            return stored == null && value == null;
        }
        if (stored instanceof String && value instanceof String) {
            return caseSensitive ? stored.equals(value) : ((String) stored).equalsIgnoreCase((String) value);
        }
        if (stored instanceof Number && value instanceof Number) {
            return order(stored, value) == 0;
        }
        if (stored instanceof RealmModel || value instanceof RealmModel) {
            return stored == value;
        }
        return stored.equals(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int order(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int nullsFirst(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return order(a, b);
    }
}
