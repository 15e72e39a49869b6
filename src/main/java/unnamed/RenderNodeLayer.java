/*
 * Wraps an Android RenderNode as a graphics layer. Each setter stores its value in a field and
 * pushes it to the node, and the getters read the fields back, so the two stay in step. The clip
 * flag and the outline feed updateClipState, which decides between two node clip settings. record
 * points the shared AndroidCanvas at the node's recording canvas, fills in the draw parameters and
 * runs the draw block.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class RenderNodeLayer
	implements LayerScope
{

	/**
	 * Set by setClip. The node settings it leads to are decided in updateClipState together with
	 * hasOutline.
	 */
	public boolean clipEnabled;

	public final CanvasHolder canvasHolder;

	public boolean clipToBoundsApplied;

	public final uq drawParams;

	/**
	 * Fixed at 3. setLayerType relies on this value.
	 */
	public final byte blendMode = 3;

	public final RenderNode renderNode;

	/**
	 * Size taken from the last setPosition call; record passes it to the draw context.
	 */
	public long packedSize;

	/**
	 * Allocated on first use and then reused, so every caller of getMatrix shares the same
	 * instance.
	 */
	public Matrix matrix;

	public boolean hasOutline;

	public boolean overlappingApplied;

	public float scaleX;

	public float scaleY;

	public float alpha;

	public float rotationZ;

	public long ambientShadowColor;

	public long spotShadowColor;

	public float cameraDistance;

	public byte layerType;

	public RenderNodeLayer()
	{
		canvasHolder = new CanvasHolder();
		drawParams = new uq();
		renderNode = new RenderNode("graphicsLayer");
		packedSize = 0L;
		renderNode.setClipToBounds(false);
		// Starts with layer type 0, not clipped to bounds, at full scale and alpha, with black
		// shadows and a camera distance of 8.
		applyLayerType(renderNode, 0);
		scaleX = 1.0F;
		scaleY = 1.0F;
		alpha = 1.0F;
		spotShadowColor = ambientShadowColor = ColorData.BLACK;
		cameraDistance = 8.0F;
		layerType = 0;
	}

	/**
	 * Type 1 applies zs.C and zs.D, type 2 applies cm0.e and cm0.m, and any other value applies
	 * cm0.e and zs.D.
	 */
	public static void applyLayerType(RenderNode node, int type)
	{
		if (type == 1)
		{
			zs.C(node);
			zs.D(node);
			return;
		}
		if (type == 2)
		{
			cm0.e(node);
			cm0.m(node);
			return;
		}
		cm0.e(node);
		zs.D(node);
	}

	@Override
	public final void setSpotShadowColor(long l)
	{
		spotShadowColor = l;
		cm0.o(renderNode, r20.b0(l));
	}

	@Override
	public final Matrix getMatrix()
	{
		Matrix matrix1 = matrix;
		if (matrix1 == null)
		{
			matrix1 = new Matrix();
			matrix = matrix1;
		}
		renderNode.getMatrix(matrix1);
		return matrix1;
	}

	@Override
	public final void setPosition(int i, int j, long l)
	{
		// The long packs the width in its high 32 bits and the height in its low 32 bits. For
		// example, width 100 and height 50 at (10, 20) give the bounds 10, 20, 110, 70.
		cm0.h(renderNode, i, j, (int)(l >> 32) + i, (int)(l & 0xffffffffL) + j);
		packedSize = f41.Q(l);
	}

	@Override
	public final float D()
	{
		return 0.0F;
	}

	@Override
	public final float getAlpha()
	{
		return alpha;
	}

	@Override
	public final float getRotationZ()
	{
		return rotationZ;
	}

	@Override
	public final float G()
	{
		return 0.0F;
	}

	@Override
	public final int getBlendMode()
	{
		return blendMode;
	}

	@Override
	public final void setPivotOffset(long l)
	{
		// When p41.y holds for the offset, cm0.v is applied; otherwise the two components from
		// ze1.d and ze1.e are set separately.
		if (p41.y(l))
		{
			cm0.v(renderNode);
		} else
		{
			cm0.f(renderNode, ze1.d(l));
			cm0.n(renderNode, ze1.e(l));
		}
	}

	@Override
	public final long getAmbientShadowColor()
	{
		return ambientShadowColor;
	}

	/**
	 * Clips to bounds only when clipping is on without an outline, and applies the zs.y setting
	 * only when clipping is on with an outline. The node is touched only when one of these values
	 * changes.
	 */
	public final void updateClipState()
	{
		boolean flag;
		boolean flag1;
		if (clipEnabled && !hasOutline)
		{
			flag = true;
		} else
		{
			flag = false;
		}
		if (clipEnabled && hasOutline)
		{
			flag1 = true;
		} else
		{
			flag1 = false;
		}
		if (flag != clipToBoundsApplied)
		{
			clipToBoundsApplied = flag;
			zs.q(renderNode, flag);
		}
		if (flag1 != overlappingApplied)
		{
			overlappingApplied = flag1;
			zs.y(renderNode, flag1);
		}
	}

	@Override
	public final float getScaleY()
	{
		return scaleY;
	}

	@Override
	public final void setAlpha(float f)
	{
		alpha = f;
		cm0.w(renderNode, f);
	}

	@Override
	public final float getScaleX()
	{
		return scaleX;
	}

	@Override
	public final void d()
	{
		cm0.r(renderNode);
	}

	@Override
	public final void setScaleX(float f)
	{
		scaleX = f;
		zs.x(renderNode, f);
	}

	@Override
	public final void f()
	{
		zs.w(renderNode);
	}

	@Override
	public final void g()
	{
		cm0.B(renderNode);
	}

	@Override
	public final void setScaleY(float f)
	{
		scaleY = f;
		zs.B(renderNode, f);
	}

	@Override
	public final void discardDisplayList()
	{
		renderNode.discardDisplayList();
	}

	@Override
	public final void j()
	{
		cm0.A(renderNode);
	}

	@Override
	public final void k()
	{
		cm0.C(renderNode);
	}

	@Override
	public final void setRotationZ(float f)
	{
		rotationZ = f;
		zs.m(renderNode, f);
	}

	@Override
	public final void setCameraDistance(float f)
	{
		cameraDistance = f;
		cm0.s(renderNode, f);
	}

	@Override
	public final boolean hasDisplayList()
	{
		return renderNode.hasDisplayList();
	}

	@Override
	public final float o()
	{
		return 0.0F;
	}

	@Override
	public final long getSpotShadowColor()
	{
		return spotShadowColor;
	}

	@Override
	public final void setAmbientShadowColor(long l)
	{
		ambientShadowColor = l;
		cm0.g(renderNode, r20.b0(l));
	}

	@Override
	public final void setOutline(Outline outline, long l)
	{
		zs.p(renderNode, outline);
		boolean flag;
		if (outline != null)
		{
			flag = true;
		} else
		{
			flag = false;
		}
		hasOutline = flag;
		// A non-null outline sets hasOutline, which switches clipping from the bounds setting to
		// the outline setting.
		updateClipState();
	}

	@Override
	public final float getCameraDistance()
	{
		return cameraDistance;
	}

	@Override
	public final float t()
	{
		return 0.0F;
	}

	@Override
	public final void draw(nq canvas)
	{
		((AndroidCanvas)canvas).a.drawRenderNode(renderNode);
	}

	@Override
	public final void setClip(boolean flag)
	{
		clipEnabled = flag;
		updateClipState();
	}

	@Override
	public final int getLayerType()
	{
		return layerType;
	}

	@Override
	public final float x()
	{
		return 0.0F;
	}

	@Override
	public final void record(o60 density, uv0 direction, LayerClip layerclip, f4 drawBlock)
	{
		uq params = drawParams;
		RecordingCanvas recordingcanvas = renderNode.beginRecording();
		try
		{
			CanvasHolder holder = canvasHolder;
			AndroidCanvas androidCanvas = holder.a;
			Canvas previous = androidCanvas.a;
			// The holder's canvas is lent to the recording canvas for the draw block, then pointed
			// back at the previous canvas.
			androidCanvas.a = recordingcanvas;
			sc drawContext = params.i;
			drawContext.H(density);
			drawContext.I(direction);
			drawContext.i = layerclip;
			drawContext.J(packedSize);
			drawContext.G(androidCanvas);
			drawBlock.a(params);
			holder.a.a = previous;
		}
		finally
		{
			// endRecording runs in finally, so the node's recording is closed even if the draw
			// block throws.
			renderNode.endRecording();
		}
	}

	@Override
	public final void setLayerType(int i)
	{
		layerType = (byte)i;
		// Because blendMode is always 3, the node always gets the requested type: any type other
		// than 1 goes through the first path, and 1 goes through the second.
		if (i != 1 && blendMode == 3)
		{
			applyLayerType(renderNode, i);
			return;
		}
		applyLayerType(renderNode, 1);
	}
}
