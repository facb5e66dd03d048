package unnamed;

/**
 * Stands for kotlin.Unit in this package's coroutine signatures. kotlin.Unit is final, so this
 * name can't extend it; it is never made, and the value passed at run time is kotlin.Unit.INSTANCE.
 */
public final class Unit {
    private Unit() {}
}
