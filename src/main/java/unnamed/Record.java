/*
 * Holds a flat set of public values (text, boxed and primitive numbers, a JSONObject, and Owner
 * and Node references), each reachable both directly and through get, set and has methods. Every
 * accessor wraps its single read or write in the same timing step. It samples
 * System.currentTimeMillis before and after, subtracts the two readings, and prints the difference
 * followed by "ms)" to standard output only when it exceeds one fixed long constant. No method
 * calls another, so calls need no particular order and share no state beyond the fields
 * themselves. Because the fields are public, code that assigns them directly skips the timing step
 * entirely.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Fields keep Java defaults until set. Object-typed ones start null and the int ones start at 0,
 * so both has-methods return false on a fresh instance.
 */
public class Record {

    public String title;
    /**
     * Boxed, so null means not set. Unboxing the value returned by getRank or getTotal into an int
     * throws NullPointerException when it is null.
     */
    public Integer rank;
    public Integer total;
    public String code;
    /**
     * Primitive, so it can never be null. hasCount tests this field rather than count, and treats
     * 0 and negative values as absent.
     */
    public int quantity;
    public String description;
    /**
     * Boxed Long. Null stays null through setTimestamp and getTimestamp, while a primitive long
     * argument is boxed on the call.
     */
    public Long timestamp;
    /**
     * Stored by reference as given: setParent and getParent pass the same Owner object in and out
     * without building a new one.
     */
    public Owner parent;
    public Double ratio;
    /**
     * setPayload keeps the caller's JSONObject reference itself. Later changes made to that object
     * through any other holder show up here too.
     */
    public JSONObject payload;
    public String url;
    public String key;
    public String host;
    public Integer level;
    public Integer size;
    public String path;
    public String token;
    public Long duration;
    public int index;
    /**
     * head, tail and cursor are three separate references. No method here ties them together, so a
     * caller that relinks nodes has to set each one itself.
     */
    public Node head;
    public Node tail;
    public int offset;
    public String label;
    public Double weight;
    public String name;
    public String mode;
    public String alias;
    /**
     * Read and written only by getCount and setCount. hasCount does not look at it.
     */
    public int count;
    public Node cursor;
    /**
     * setDepth accepts any int, including negatives, but hasDepth counts only values of 1 or more
     * as present.
     */
    public int depth;
    public String version;
    public int limit;
    /**
     * min and max are stored independently. Neither setter compares them, so nothing here requires
     * min to be at most max, and either may be null.
     */
    public Integer min;
    public Integer max;
    public String note;

    /**
     * Timing step: start is read before the assignment and subtracted after it. For example, a
     * first reading of 1000 and a second of 1002 give elapsed 2, which is below the constant, so
     * nothing is printed.
     */
    public void setSize(Integer size) {
        long start = System.currentTimeMillis();
        this.size = size;
        long elapsed = System.currentTimeMillis() - start;
        // Only an elapsed value above this constant prints. A backward wall-clock adjustment
        // between the two readings yields a negative elapsed, which is also skipped.
        if (elapsed > 1727329901883l) {
            // The message is the number followed by "ms)", for example 7ms), with no text naming
            // the field or method that produced it.
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * The field is copied into result before the second clock reading. The method returns that
     * copy, so a later assignment to label cannot change what this call returns.
     */
    public String getLabel() {
        long start = System.currentTimeMillis();
        String result = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Accepts null, which clears the level. No range check applies to any value.
     */
    public void setLevel(Integer level) {
        long start = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns null when no rank has been set, because the Integer field starts null.
     */
    public Integer getRank() {
        long start = System.currentTimeMillis();
        Integer result = this.rank;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns the same Owner reference setParent stored, or null on a fresh instance.
     */
    public Owner getParent() {
        long start = System.currentTimeMillis();
        Owner result = this.parent;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Passing null stores null. The next getTimestamp then returns null rather than 0.
     */
    public void setTimestamp(Long timestamp) {
        long start = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Stores the string unchecked, so empty or malformed values are kept exactly as given.
     */
    public void setUrl(String url) {
        long start = System.currentTimeMillis();
        this.url = url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads the field without a this prefix. It is the same field setTotal writes, since no local
     * or parameter shadows it here.
     */
    public Integer getTotal() {
        long start = System.currentTimeMillis();
        Integer result = total;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        String result = description;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns 0 on a fresh instance, since count is a primitive int.
     */
    public int getCount() {
        long start = System.currentTimeMillis();
        int result = count;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns 0 until setLimit is called. The value is not compared with min, max or size anywhere
     * here.
     */
    public int getLimit() {
        long start = System.currentTimeMillis();
        int result = limit;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Any Double is stored as is, including null, NaN and the infinities.
     */
    public void setRatio(Double ratio) {
        long start = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getName() {
        long start = System.currentTimeMillis();
        String result = name;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns the boxed value, or null on a fresh instance.
     */
    public Long getTimestamp() {
        long start = System.currentTimeMillis();
        Long result = timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Compares depth with 0: depth 3 gives true, while depth 0 or -2 gives false.
     */
    public boolean hasDepth() {
        long start = System.currentTimeMillis();
        boolean result = depth > 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public String getVersion() {
        long start = System.currentTimeMillis();
        String result = version;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public String getToken() {
        long start = System.currentTimeMillis();
        String result = token;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Replaces only head. tail and cursor keep whatever they held before.
     */
    public void setHead(Node head) {
        long start = System.currentTimeMillis();
        this.head = head;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setKey(String key) {
        long start = System.currentTimeMillis();
        this.key = key;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Takes a primitive int, so null cannot be passed. Any value, including negatives, is stored.
     */
    public void setOffset(int offset) {
        long start = System.currentTimeMillis();
        this.offset = offset;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String result = url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * No copy is made. The argument becomes the payload reference that getPayload later hands out.
     */
    public void setPayload(JSONObject payload) {
        long start = System.currentTimeMillis();
        this.payload = payload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns the Integer that setSize stored, or null if none was.
     */
    public Integer getSize() {
        long start = System.currentTimeMillis();
        Integer result = size;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setMode(String mode) {
        long start = System.currentTimeMillis();
        this.mode = mode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setPath(String path) {
        long start = System.currentTimeMillis();
        this.path = path;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getNote() {
        long start = System.currentTimeMillis();
        String result = note;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public Integer getMax() {
        long start = System.currentTimeMillis();
        Integer result = max;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setCode(String code) {
        long start = System.currentTimeMillis();
        this.code = code;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns 0 on a fresh instance. A negative value passed to setOffset comes back unchanged.
     */
    public int getOffset() {
        long start = System.currentTimeMillis();
        int result = offset;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Changes the result of hasCount: setQuantity(5) makes it true, and setQuantity(0) makes it
     * false.
     */
    public void setQuantity(int quantity) {
        long start = System.currentTimeMillis();
        this.quantity = quantity;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setDescription(String description) {
        long start = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getHost() {
        long start = System.currentTimeMillis();
        String result = host;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Replaces only tail. head and cursor are left untouched.
     */
    public void setTail(Node tail) {
        long start = System.currentTimeMillis();
        this.tail = tail;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Stores max without comparing it with min. Null is allowed and clears the value.
     */
    public void setMax(Integer max) {
        long start = System.currentTimeMillis();
        this.max = max;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setWeight(Double weight) {
        long start = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setRank(Integer rank) {
        long start = System.currentTimeMillis();
        this.rank = rank;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns the stored Node reference, or null if setTail was never called.
     */
    public Node getTail() {
        long start = System.currentTimeMillis();
        Node result = tail;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public Double getRatio() {
        long start = System.currentTimeMillis();
        Double result = ratio;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Any int is stored, including 0 and negatives. No other method reads limit.
     */
    public void setLimit(int limit) {
        long start = System.currentTimeMillis();
        this.limit = limit;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Does not affect hasCount, which reads quantity instead.
     */
    public void setCount(int count) {
        long start = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setHost(String host) {
        long start = System.currentTimeMillis();
        this.host = host;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns 0 until setIndex is called, because the field is a primitive int.
     */
    public int getIndex() {
        long start = System.currentTimeMillis();
        int result = index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Replaces only cursor. It does not check that the node is reachable from head or tail.
     */
    public void setCursor(Node cursor) {
        long start = System.currentTimeMillis();
        this.cursor = cursor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public Integer getLevel() {
        long start = System.currentTimeMillis();
        Integer result = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setName(String name) {
        long start = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getAlias() {
        long start = System.currentTimeMillis();
        String result = alias;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Boxed Long, so the result is null when no duration was set.
     */
    public Long getDuration() {
        long start = System.currentTimeMillis();
        Long result = duration;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setIndex(int index) {
        long start = System.currentTimeMillis();
        this.index = index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String result = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns the raw value. hasDepth is the method that interprets it, as positive or not.
     */
    public int getDepth() {
        long start = System.currentTimeMillis();
        int result = depth;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns null on a fresh instance. Unboxing that result into a double would throw
     * NullPointerException.
     */
    public Double getWeight() {
        long start = System.currentTimeMillis();
        Double result = weight;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setVersion(String version) {
        long start = System.currentTimeMillis();
        this.version = version;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads quantity, not count. With quantity 2 and count 0 it returns true, and with quantity 0
     * and count 9 it returns false.
     */
    public boolean hasCount() {
        long start = System.currentTimeMillis();
        boolean result = quantity > 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setMin(Integer min) {
        long start = System.currentTimeMillis();
        this.min = min;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Stores the Owner reference as given. Null is accepted and clears the parent.
     */
    public void setParent(Owner parent) {
        long start = System.currentTimeMillis();
        this.parent = parent;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns the primitive value that hasCount also tests, with 0 on a fresh instance.
     */
    public int getQuantity() {
        long start = System.currentTimeMillis();
        int result = quantity;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public Integer getMin() {
        long start = System.currentTimeMillis();
        Integer result = min;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns the current cursor reference. Reading it does not move or change it.
     */
    public Node getCursor() {
        long start = System.currentTimeMillis();
        Node result = cursor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Null is accepted and makes getDuration return null afterwards.
     */
    public void setDuration(Long duration) {
        long start = System.currentTimeMillis();
        this.duration = duration;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setAlias(String alias) {
        long start = System.currentTimeMillis();
        this.alias = alias;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getMode() {
        long start = System.currentTimeMillis();
        String result = mode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public Node getHead() {
        long start = System.currentTimeMillis();
        Node result = head;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Stores the string as given, with no trimming or check for emptiness.
     */
    public void setToken(String token) {
        long start = System.currentTimeMillis();
        this.token = token;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object alter what
     * this instance holds.
     */
    public JSONObject getPayload() {
        long start = System.currentTimeMillis();
        JSONObject result = payload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Null is accepted. A caller unboxing getTotal afterwards would then get NullPointerException.
     */
    public void setTotal(Integer total) {
        long start = System.currentTimeMillis();
        this.total = total;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getPath() {
        long start = System.currentTimeMillis();
        String result = path;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Decides hasDepth: after setDepth(1) it returns true, and after setDepth(0) it returns false.
     */
    public void setDepth(int depth) {
        long start = System.currentTimeMillis();
        this.depth = depth;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Like every accessor here, it times only its own single assignment, not any work done by the
     * caller around it.
     */
    public void setNote(String note) {
        long start = System.currentTimeMillis();
        this.note = note;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727329901883l) {
            System.out.println(elapsed + "ms)");
        }
    }

}
