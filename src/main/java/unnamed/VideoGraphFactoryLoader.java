package unnamed;

public final class VideoGraphFactoryLoader
{

	public final cn1 factoryConfig = new cn1();

	public VideoGraphFactoryLoader()
	{
	}

	public final void initFactory()
	{
		VideoGraphFactoryLoader factory;
		// Looked up by name, so any reflective failure surfaces as an IllegalStateException
		// wrapping the cause.
		try
		{
			factory = (VideoGraphFactoryLoader)Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(cn1.class).newInstance(new Object[] {
				factoryConfig
			});
		}
		catch (Exception exception)
		{
			throw new IllegalStateException(exception);
		}
		factory.initFactory();
	}
}
