/*
 * A one-argument function whose invoke does one of four jobs picked by kind, casting the five
 * stored objects differently in each job. Kind 0 registers a contract and callback under a key in
 * a z2 registry and passes on results stored earlier for that key. Kind 1 copies the stored values
 * onto an ez0 node. Kind 2 adds and configures a popup layout. Any other kind draws the cursor
 * line through a draw scope.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.compose.ui.window.PopupLayout;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopupLayoutAction extends Lambda<Object> implements Function1<Object, Object> {
  public final byte kind;
  public final Object target;
  public final Object content;
  public final Object positionProvider;
  public final Object popupId;
  public final Object callback;

  /**
   * Always sets kind 2, the branch that adds and configures the popup.
   */
  public PopupLayoutAction(PopupLayout popupLayout, ValueSupplier kj, mo1 mo1, String str, uv0 uv0Var) {
    super(1);
    this.kind = 2;
    this.target = popupLayout;
    this.content = kj;
    this.positionProvider = mo1;
    this.popupId = str;
    this.callback = uv0Var;
  }

  /**
   * Arguments come as target, content, popupId, positionProvider, callback, which is not the field
   * order. Swapping them would feed the wrong objects to the casts in invoke.
   */
  public PopupLayoutAction(Object target, Object content, Object popupId, Object positionProvider, Object callback, byte kind) {
    super(1);
    this.kind = kind;
    this.target = target;
    this.content = content;
    this.popupId = popupId;
    this.positionProvider = positionProvider;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object obj) {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (b) {
      case 0: {
        u70 effectScope = (u70) obj;
        s2 holder = (s2) this.target;
        z2 registry = (z2) this.content;
        String key = (String) this.popupId;
        p2 contract = (p2) this.positionProvider;
        MutableState currentCallback = (MutableState) this.callback;
        a3 resultCallback = new a3(currentCallback, (byte) 0);
        Bundle pendingResults = registry.g;
        // Throws NullPointerException for a null key before anything is registered.
        key.getClass();
        registry.c(key);
        registry.e.put(key, new u2(contract, resultCallback));
        LinkedHashMap parsedResults = registry.f;
        // deliver a result that arrived before registration
        if (parsedResults.containsKey(key)) {
          Object parsed = parsedResults.get(key);
          parsedResults.remove(key);
          resultCallback.f(parsed);
        }
        // A raw n2 result is removed from the bundle and converted through contract.c with its i
        // value and result code before the callback gets it. This and the parsed result above may
        // both fire in one call.
        n2 pending = (n2) te.y(key, pendingResults);
        if (pending != null) {
          pendingResults.remove(key);
          int resultCode = pending.h;
          resultCallback.f(contract.c(pending.i, resultCode));
        }
        // holder.a receives a y2 for this registration, and the returned b3 wraps the holder.
        holder.a = new y2(registry, key, contract);
        return new b3(holder, (byte) 0);
      }
      case 1: {
        ez0 node = (ez0) obj;
        of2 value = (of2) this.target;
        yy0 layoutState = ((s8) this.content).a;
        rq0 rq0Var = (rq0) this.popupId;
        ta taVar = (ta) this.positionProvider;
        n00 n00Var = (n00) this.callback;
        node.h = value;
        node.i = rq0Var;
        node.c = taVar;
        node.d = n00Var;
        // A null layoutState sets e, f and g to null rather than leaving their old values.
        node.e = layoutState != null ? layoutState.v : null;
        node.f = layoutState != null ? layoutState.w : null;
        node.g = layoutState != null ? (yq2) f41.t(layoutState, ux.q) : null;
        return unit;
      }
      case 2: {
        u70 effectScope = (u70) obj;
        final PopupLayout popupLayout = (PopupLayout) this.target;
        // Adds the popup through popupLayout.u with popupLayout.v before j applies the stored
        // content, position provider, id and callback.
        popupLayout.u.addView(popupLayout, popupLayout.v);
        popupLayout.j((ValueSupplier) this.content, (mo1) this.positionProvider, (String) this.popupId, (uv0) this.callback);
        return new b3(popupLayout, (byte) 3);
      }
      default: {
        iw0 drawScope = (iw0) obj;
        drawScope.c();
        uq canvasScope = drawScope.h;
        float alpha = ((f20) this.target).b.g();
        // An alpha of exactly 0 skips drawing.
        if (alpha != 0.0f) {
          bf1 offsetMapping = (bf1) this.content;
          long selection = ((of2) this.popupId).b;
          // The upper 32 bits of the selection give the offset, which offsetMapping.l converts for
          // the transformed text.
          int transformedOffset = offsetMapping.l((int) (selection >> 32));
          eg2 layoutResult = ((dz0) this.positionProvider).d();
          ys1 cursorRect;
          if (layoutResult != null) {
            cursorRect = layoutResult.a.c(transformedOffset);
          } else {
            // Without a layout result, a zero rectangle is used, so both ends sit at y 0.
            cursorRect = new ys1(0.0F, 0.0F, 0.0F, 0.0F);
          }
          float width = drawScope.x(le2.a);
          float left = cursorRect.a;
          // keep the cursor line fully inside the drawing area
          float cursorX = width / 2.0F;
          float centerX = left + cursorX;
          float maxX = k52.d(canvasScope.b()) - cursorX;
          if (centerX > maxX) {
            centerX = maxX;
          }
          // Example: with width 2, left 99 and k52.d of the canvas size 100, centerX is 100. That
          // is above maxX 99, so x becomes 99. With left -5, centerX is -4, below 1, so x stays 1.
          if (!(centerX < cursorX)) {
            cursorX = centerX;
          }
          long start = p41.d(cursorX, cursorRect.b);
          long end = p41.d(cursorX, cursorRect.d);
          SolidBrush brush = (SolidBrush) this.callback;
          nq canvas = canvasScope.h.c;
          x8 paint = canvasScope.k;
          // Created once with m(1) and cached in canvasScope.k, so later draws reuse the same
          // paint.
          if (paint == null) {
            paint = pt0.d();
            paint.m(1);
            canvasScope.k = paint;
          }
          Paint nativePaint = (Paint) paint.b;
          brush.a(alpha, canvasScope.b(), paint);
          // Each property below is written only when it differs from the needed value, which
          // resets a reused paint without redundant calls.
          if (!Intrinsics.areEqual((hj) paint.d, null)) {
            paint.g(null);
          }
          if (paint.a != 3) {
            paint.e(3);
          }
          if (nativePaint.getStrokeWidth() != width) {
            paint.l(width);
          }
          float strokeMiter = nativePaint.getStrokeMiter();
          if (strokeMiter != 4.0F) {
            nativePaint.setStrokeMiter(4.0F);
          }
          if (paint.a() != 0) {
            paint.j(0);
          }
          if (paint.b() != 0) {
            paint.k(0);
          }
          if (!nativePaint.isFilterBitmap()) {
            paint.h(1);
          }
          // Draws from start to end at x cursorX, with y taken from the rectangle's b and d.
          canvas.m(start, end, paint);
        }
        return unit;
      }
    }
  }
}
