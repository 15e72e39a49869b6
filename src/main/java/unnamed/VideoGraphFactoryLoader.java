/*
 * Loads a media3 effect factory class by name and calls its constructor that takes a
 * VideoFrameProcessorFactory, passing in this loader's field. Any reflection failure is rethrown
 * as an IllegalStateException.
 */
package unnamed;

public final class VideoGraphFactoryLoader
{

	public final VideoFrameProcessorFactory frameProcessorFactory = new VideoFrameProcessorFactory();

	public VideoGraphFactoryLoader()
	{
	}

	public final void initFactory()
	{
		VideoGraphFactoryLoader factory;
		try
		{
			factory = (VideoGraphFactoryLoader)Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(VideoFrameProcessorFactory.class).newInstance(new Object[] {
				frameProcessorFactory
			});
		}
		catch (Exception exception)
		{
			throw new IllegalStateException(exception);
		}
		factory.initFactory();
	}
}
