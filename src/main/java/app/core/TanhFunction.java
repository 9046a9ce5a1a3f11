package app.core;

@ArgumentName(name = "value")
public class TanhFunction extends BuiltinFunction {
    @Override
    public Value evaluate(CallAtom callAtom, Environment environment, Value... arguments) {
        // Only the first argument is read; tanh maps any finite input into the range -1 to 1.
        return callAtom.makeNumber(Math.tanh(arguments[0].asNumber().doubleValue()));
    }
}
