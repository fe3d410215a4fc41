package icons;

import com.intellij.remote.SshConnectionConfigPatch;
import com.intellij.ssh.ui.unified.SshConnectionConfigPatchConverter;

import javax.swing.Icon;

/**
 * Does the IDE's part through the stand-ins in stubs/: loads the plug-in's icons and round-trips an SSH
 * config patch through its settings converter.
 */
public final class PluginExample
{
	public static void main( String[] args )
	{
		Icon[] icons = { MicroservicesIcons.Gutter.MessageQueueReceiver, MicroservicesIcons.MQ.ActiveMQ,
				MicroservicesIcons.MQ.AmazonSQS, MicroservicesIcons.MQ.Kafka, MicroservicesIcons.MQ.RabbitMQ };
		for( Icon icon : icons )
			System.out.println( "icon " + icon.getIconWidth() + "x" + icon.getIconHeight() + " " + icon );
		SshConnectionConfigPatchConverter converter = new SshConnectionConfigPatchConverter();
		String text = converter.toString( new SshConnectionConfigPatch( "example.test", 2222, "dev" ) );
		System.out.println( "stored  " + text );
		System.out.println( "read    " + converter.fromString( text ) );
	}
}
