/*
 * Modifiers form a chain of elements, which apply flattens outer first onto one view's padding,
 * layout params, background, click listener and an optional wrapping ScrollView. Per-view state in
 * a weak map lets a setting dropped from the chain be undone on the next apply.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

// Compose stand-in helper: the modifier elements the views understand, and how a chain of them is applied to a view.
public final class ViewModifiers {
    private ViewModifiers() {
    }

    // A Modifier.Element: one link of a chain.
    public abstract static class Element implements UiModifier {
        @Override
        public Object foldIn(BiFunction operation, Object initial) {
            return operation.invoke(initial, this);
        }

        @Override
        public boolean any(ElementPredicate predicate) {
            return Boolean.TRUE.equals(predicate.apply(this));
        }
    }

    // CombinedModifier: outer first, then inner.
    static final class Chain implements UiModifier {
        final Modifier outer;
        final Modifier inner;

        Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object foldIn(BiFunction operation, Object initial) {
            return inner.foldIn(operation, outer.foldIn(operation, initial));
        }

        @Override
        public boolean any(ElementPredicate predicate) {
            return outer.any(predicate) || inner.any(predicate);
        }
    }

    static final class Padding extends Element {
        final float start, top, end, bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    // Exact sizes in dp; NaN leaves that side to the content.
    static final class Size extends Element {
        final float width, height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    static final class Background extends Element {
        final long color;

        Background(long color) {
            this.color = color;
        }
    }

    static final class Click extends Element {
        final boolean enabled;
        final ValueProvider onClick;

        Click(boolean enabled, ValueProvider onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    static final class VerticalScroll extends Element {
        final Object state;

        VerticalScroll(Object state) {
            this.state = state;
        }
    }

    // drawBehind: a DrawableLambda's drawable becomes the view's background; other blocks are carried.
    static final class DrawBehind extends Element {
        final Object block;

        DrawBehind(Object block) {
            this.block = block;
        }
    }

    // Elements the views do not show (semantics, border, shadow, indication...): carried and ignored.
    static final class Carried extends Element {
        final Object[] values;

        Carried(Object... values) {
            this.values = values;
        }
    }

    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return chain(modifier, new Padding(start, top, end, bottom));
    }

    public static UiModifier size(Modifier modifier, float width, float height) {
        return chain(modifier, new Size(width, height));
    }

    public static UiModifier background(Modifier modifier, long color) {
        return chain(modifier, new Background(color));
    }

    public static UiModifier clickable(Modifier modifier, boolean enabled, ValueProvider onClick) {
        return chain(modifier, new Click(enabled, onClick));
    }

    public static UiModifier carried(Modifier modifier, Object... values) {
        return chain(modifier, new Carried(values));
    }

    static UiModifier chain(Modifier modifier, Modifier element) {
        return (UiModifier) (modifier == null ? EmptyModifier.instance : modifier).then(element);
    }

    static void elements(Object modifier, List<Object> out) {
        if (modifier instanceof Chain) {
            elements(((Chain) modifier).outer, out);
            elements(((Chain) modifier).inner, out);
        } else if (modifier != null && modifier != EmptyModifier.instance) {
            out.add(modifier);
        }
    }

    static int px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    private static final class State {
        int[] basePadding;
        boolean clickSet;
        boolean backgroundSet;
        ScrollView scroll;
    }

    private static final WeakHashMap<View, State> states = new WeakHashMap<>();

    public static View apply(View view, Object modifier) {
        List<Object> elements = new ArrayList<>();
        elements(modifier, elements);
        Context context = view.getContext();
        State state = states.get(view);
        if (state == null) {
            state = new State();
            state.basePadding = new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
            states.put(view, state);
        }
        int[] margin = new int[4];
        int[] padding = state.basePadding.clone();
        boolean inside = false;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0f;
        Background background = null;
        Click click = null;
        boolean scroll = false;
        Drawable drawable = null;
        for (Object element : elements) {
            if (element instanceof Padding) {
                Padding p = (Padding) element;
                // Unlike Compose, padding that comes before any size, fill, background, click or
                // scroll element becomes a margin, and only later padding is added inside the
                // view.
                int[] target = inside ? padding : margin;
                target[0] += px(context, p.start);
                target[1] += px(context, p.top);
                target[2] += px(context, p.end);
                target[3] += px(context, p.bottom);
            } else if (element instanceof Size) {
                Size s = (Size) element;
                if (!Float.isNaN(s.width) && width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    width = px(context, s.width);
                }
                if (!Float.isNaN(s.height) && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = px(context, s.height);
                }
                inside = true;
            } else if (element instanceof FillModifier) {
                FillModifier f = (FillModifier) element;
                // A fill replaces any earlier size, whereas in Compose an outer size would bound
                // the fill.
                if ((f.direction & FillModifier.WIDTH) != 0) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if ((f.direction & FillModifier.HEIGHT) != 0) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                inside = true;
            } else if (element instanceof WeightModifier) {
                weight = ((WeightModifier) element).weight;
            } else if (element instanceof Background) {
                // Only the last background is kept, and it hides any drawBehind drawable, while
                // Compose draws each of them.
                background = (Background) element;
                inside = true;
            } else if (element instanceof Click) {
                click = (Click) element;
                inside = true;
            } else if (element instanceof VerticalScroll) {
                scroll = true;
                inside = true;
            } else if (element instanceof DrawBehind && ((DrawBehind) element).block instanceof DrawableLambda) {
                drawable = ((DrawableLambda) ((DrawBehind) element).block).drawable;
            }
        }
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        if (background != null) {
            view.setBackgroundColor(Color.toArgb(background.color));
            state.backgroundSet = true;
        } else if (drawable != null) {
            view.setBackground(drawable);
            state.backgroundSet = true;
        } else if (state.backgroundSet) {
            view.setBackground(null);
            state.backgroundSet = false;
        }
        if (click != null) {
            ValueProvider onClick = click.onClick;
            view.setOnClickListener(click.enabled ? v -> onClick.get() : null);
            view.setClickable(click.enabled);
            state.clickSet = true;
        } else if (state.clickSet) {
            view.setOnClickListener(null);
            view.setClickable(false);
            state.clickSet = false;
        }
        View outer = view;
        // The scroll state is never read; a reused ScrollView wraps the view, and that wrapper
        // gets the layout params and is returned.
        if (scroll) {
            if (state.scroll == null) {
                state.scroll = new ScrollView(context);
                state.scroll.setFillViewport(true);
            }
            if (view.getParent() != state.scroll) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                state.scroll.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            outer = state.scroll;
        } else if (state.scroll != null && view.getParent() == state.scroll) {
            state.scroll.removeView(view);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, weight);
        params.setMargins(margin[0], margin[1], margin[2], margin[3]);
        // Once added, a view keeps the kind of layout params its parent uses.
        outer.setLayoutParams(outer.getParent() instanceof FrameLayout ? new FrameLayout.LayoutParams(params) : params);
        return outer;
    }
}
