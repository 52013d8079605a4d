// Stand-in for the Compose animation-core VectorConverters lambdas, merged by kind: even kinds 8..22 and 7 turn
// a value into an animation vector (float[]), odd kinds 9..23 and 24 turn it back. Packed two-float values
// (DpOffset 12, Size 14, Offset 16) and packed two-int values (IntOffset 18, IntSize 20) travel as Long;
// a Rect (22) as float[4].
package unnamed;

public final class ConverterFunction implements PropertyGetter<Object, Object> {
    public final byte kind;

    public ConverterFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 7:
                return new float[]{((Number) value).floatValue()};
            case 24:
                return ((float[]) value)[0];
            case 8:
                return new float[]{(Integer) value};
            case 9:
                return (int) ((float[]) value)[0];
            case 10:
                return new float[]{((Dp) value).value};
            case 11:
                return new Dp(((float[]) value)[0]);
            case 12:
            case 14:
            case 16:
                return new float[]{Offset.x((Long) value), Offset.y((Long) value)};
            case 13:
            case 15:
            case 17:
                return Offset.of(((float[]) value)[0], ((float[]) value)[1]);
            case 18:
            case 20:
                return new float[]{(int) ((Long) value >> 32), (int) (long) (Long) value};
            case 19:
            case 21:
                return ((long) Math.round(((float[]) value)[0]) << 32) | (Math.round(((float[]) value)[1]) & 0xffffffffL);
            default:
                return ((float[]) value).clone();
        }
    }
}
