/*
 * Loads SVG icons through the IntelliJ platform's IconManager and exposes them as static final
 * fields in two nested holder classes, next to a large set of static fields that can be set from
 * outside. Each icon is loaded when its holder class is first initialized: the field initializer
 * calls load, which passes the resource path, a cache key and flags to loadRasterizedIcon with
 * this class's class loader. MQ also runs a long static block that seeds its fields through their
 * own setters. Its derived methods read those fields, so every getter reports the seeded value
 * until a setter replaces it. All state is static and is shared by every caller of these classes.
 */
package icons;

import com.intellij.ui.IconManager;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

/**
 * Has no instance state: every member is static, and the nested classes are reached only through
 * their static fields and methods.
 */
public final class MicroservicesIcons
{
	/**
	 * Resolves path through MicroservicesIcons.class.getClassLoader(), so the SVG must be a
	 * resource visible to that loader; cacheKey and flags are forwarded to the platform unchanged.
	 * It is private and called only from the icon field initializers below, so icons load during
	 * class initialization. If the platform call throws, the error escapes that holder's
	 * initialization, and Java then refuses further use of that holder class.
	 */
	@NotNull
	private static Icon load( @NotNull String path, int cacheKey, int flags )
	{
		// The IconManager singleton is fetched on every call rather than cached, so each icon load
		// goes through whatever instance the platform currently provides.
		return IconManager.getInstance().loadRasterizedIcon( path, MicroservicesIcons.class.getClassLoader(), cacheKey,
				flags );
	}

	/**
	 * Starts as null like any static reference field. The static block below assigns its default
	 * during class initialization, and setPath can replace it afterwards with any value, including
	 * null.
	 */
	private static String path;

	/**
	 * Writes the shared field with no check. A null stored here stays null, because the fallback
	 * in the static block runs only once, during class initialization, and is never reapplied.
	 */
	public static void setPath( String value )
	{
		path = value;
	}

	public static String getPath()
	{
		return path;
	}

	/**
	 * Runs once when the class initializes. Nothing has written path before this point, so the
	 * null test passes and the fallback string is stored. An outside call to setPath first
	 * triggers this block, so a caller's value always lands after the default and overrides it.
	 */
	static
	{
		if( MicroservicesIcons.getPath() == null )
			MicroservicesIcons.setPath( "QK1nmb" );
	}

	/**
	 * Initializing this class loads its icon through the outer load method, which first forces
	 * MicroservicesIcons to initialize if it has not done so already.
	 */
	public static final class Gutter
	{

		/**
		 * Loaded once, when Gutter initializes, and shared by every reader. The path is relative
		 * to the class loader's resource root, so moving the SVG means changing this string.
		 */
		@NotNull
		public static final Icon MessageQueueReceiver = MicroservicesIcons.load(
				"icons/gutter/messageQueueReceiver.svg", 250071916, 2 );

		/**
		 * A String[] that shares its simple name with the outer String field path. Inside Gutter
		 * the unqualified name means this array, while code in MicroservicesIcons itself reaches
		 * the outer String.
		 */
		private static String[] path;

		/**
		 * Stores null, which is the value the field already holds at this point, so Gutter.getPath
		 * returns null until a caller supplies an array.
		 */
		static
		{
			Gutter.setPath( null );
		}

		/**
		 * Keeps the caller's array reference rather than a copy, so later element writes by that
		 * caller show through getPath, and element writes by readers of getPath reach the caller's
		 * array.
		 */
		public static void setPath( String[] value )
		{
			Gutter.path = value;
		}

		public static String[] getPath()
		{
			return Gutter.path;
		}
	}

	/**
	 * Source order matters in this class. The four icon fields initialize first, then the static
	 * block seeds the remaining fields, and those fields are declared later without initializers
	 * so the seeded values survive.
	 */
	public static final class MQ
	{

		/**
		 * The four icons load in declaration order as MQ initializes, before the static block
		 * runs. Their flags argument is either 0 or 2 and goes to the platform as written.
		 */
		@NotNull
		public static final Icon ActiveMQ = MicroservicesIcons.load( "icons/mq/activeMQ.svg", -1379569698, 0 );

		@NotNull
		public static final Icon AmazonSQS = MicroservicesIcons.load( "icons/mq/amazonSQS.svg", 1567025188, 2 );

		@NotNull
		public static final Icon Kafka = MicroservicesIcons.load( "icons/mq/kafka.svg", -383176341, 2 );

		@NotNull
		public static final Icon RabbitMQ = MicroservicesIcons.load( "icons/mq/rabbitMQ.svg", 704844665, 0 );

		/**
		 * Java runs static field initializers and static blocks in source order, and a field
		 * declared without an initializer is not reset when its declaration is reached. Values
		 * assigned here therefore persist even though their fields appear further down. Adding an
		 * initializer such as = null to one of those later declarations would overwrite what this
		 * block stored, with no error.
		 */
		static
		{
			// Calls that pass null, false or 0 store the value the JVM already gave the field, so
			// removing one of them leaves that field's starting value unchanged. The non-null,
			// true and nonzero arguments are the ones later getters report.
			setGroups( null );
			setTagName1( "OEhmSb" );
			setTagFlag2( true );
			setSizeTable( null );
			// new String[4] holds four null elements, so readers of getNameList get a non-null
			// array whose entries are still null. The same holds for every String[] and MQ[]
			// created in this block.
			setNameList( new String[4] );
			setHints( new String[5] );
			setEntries( null );
			setLabelKey( null );
			// With enabledFlag false, isEnabledFlag returns false and isDisabledFlag returns true
			// as soon as initialization finishes.
			setEnabledFlag( false );
			setLabelName( "GpSZ2b" );
			setAliases( new String[3] );
			setIdTable( null );
			// int arrays created here are filled with zeros; getOffsetTable, for example, returns
			// a length-4 array of zeros until elements are written.
			setOffsetTable( new int[4] );
			// An MQ[] holds only references, so its five slots are null until something stores MQ
			// objects in them.
			setQueueArray( new MQ[5] );
			setClosedFlag( false );
			// A sizeCode1 of 0 makes sizeCodeDefault2 return 105 after initialization.
			setSizeCode1( 0 );
			setSharedQueues( null );
			setLookupKeys( null );
			setRetryFlag( true );
			setDelays( new int[2] );
			setPriorityFlag( false );
			setPriorities( new int[1] );
			// limitCode 98 is nonzero, so limitCodeDefault2 returns 0, not 98 and not 21.
			setLimitCode( 98 );
			setWeights( null );
			setCapacities( null );
			setRegion( "edHR6b" );
			setReadyFlag( true );
			// With 112 stored, retryCountDefault2 yields 0; only getRetryCount exposes 112.
			setRetryCount( 112 );
			setBackupQueues( new MQ[4] );
			setThresholds( new int[2] );
			setFallbackQueues( null );
			// batchSize 35 and timeout 85 are both nonzero, so batchSizeDefault2 and
			// timeoutDefault1 both return 0 after initialization.
			setBatchSize( 35 );
			setTimeout( 85 );
			setHosts( new String[5] );
			setPrimaryQueues( new MQ[2] );
			setSecondaryQueues( new MQ[4] );
			setDeadLetterQueues( new MQ[2] );
			setDurableFlag( false );
			setHost( "VbhB3b" );
			setAutoAckFlag( false );
			setConsumerQueues( new MQ[1] );
			setConsumerCounts( new int[5] );
			setEndpoint( null );
			setReplicaQueues( null );
			setUserNames( new String[1] );
			setSendCounts( new int[4] );
			setRouteQueues( null );
			setVirtualHost( null );
			setRouteWeights( null );
			setMirrorQueues( null );
			setSslFlag( false );
			setPorts( new int[1] );
			setStandbyQueues( new MQ[4] );
			setAddresses( null );
			setPaths( new String[3] );
			setDeliveryQueues( null );
			setDeliveryCounts( null );
			setListenerQueues( new MQ[2] );
			setOptions( new String[1] );
			setAuthToken( "sJkuBb" );
			setAckQueues( new MQ[1] );
			// prefetchCount 68 makes prefetchCountDefault2 return 0; the array seeded next is
			// separate state and is not read by that method.
			setPrefetchCount( 68 );
			setPrefetchSizes( new int[3] );
			setExchange( null );
			setRoutingKeys( null );
			// maxRetries and, on the next line, heartbeat both start at 0, so maxRetriesDefault1
			// returns 79 and heartbeatDefault1 returns 113.
			setMaxRetries( 0 );
			setHeartbeat( 0 );
			setHeartbeatTimes( new int[5] );
			setQueueName( null );
			setIntervals( new int[4] );
			setUser( null );
			setPersistentFlag( false );
			setPersistentQueues( null );
			setTopics( null );
			setSubscriptions( new String[1] );
			// maxQueue 0 makes maxQueueDefault1 return 125. The pollInterval and sessionCount
			// zeros just below make their methods return 117 and 78.
			setMaxQueue( 0 );
			setBindings( new String[1] );
			setPollInterval( 0 );
			setSessionCount( 0 );
			setChannel( null );
			setChannelIds( new int[5] );
			setChannelWeights( new int[2] );
			setChannelNames( null );
			setSizes( new int[3] );
			setLabels( new String[5] );
			setCompressFlag( false );
			setCompressQueues( new MQ[3] );
			setSources( null );
			setDestinations( new String[5] );
			setBindingKey( "IRVSk" );
			setBindingKeys( new String[5] );
			setConfirmFlag( true );
			setExclusiveFlag( true );
			setExchanges( null );
			setRoutes( new String[3] );
			setFanoutQueues( new MQ[3] );
			setAutoDeleteFlag( true );
			setDeadLetterExchange( null );
			setLazyFlag( true );
			setLazyQueues( null );
			// expiresIn 0 makes expiresInDefault1 return 100.
			setExpiresIn( 0 );
			setGlobalFlag( true );
			setFilters( new String[5] );
			setNoLocalFlag( true );
			setConsumerTag( "tiyRkb" );
			setPrefetchLimits( new int[4] );
			setMessageCounts( null );
			setSelector( "laoAF" );
			setNestedQueues( new MQ[2] );
			setRequeueFlag( true );
			setArguments( new String[5] );
			setMandatoryFlag( true );
			setAlternateQueues( new MQ[5] );
			setNowaitFlag( false );
			setPassiveFlag( false );
			setOwnerName( null );
			setRoutingPattern( "qBRhu" );
			// messageTtl 0 makes messageTtlDefault1 return 64.
			setMessageTtl( 0 );
			setInternalFlag( false );
			setAutoCreateFlag( true );
			setDeclaredQueues( new String[3] );
			setDeclaredExchanges( new String[1] );
			setDeclaredTargets( new MQ[5] );
			setBindQueues( null );
			// priority 101 is nonzero, so priorityDefault1 returns 0. Likewise, workerCount 117
			// two lines down makes workerCountDefault2 return 0.
			setPriority( 101 );
			setHeaders( new String[2] );
			setWorkerCount( 117 );
			setReplyTo( "WdeyCb" );
			setWorkerIds( new int[4] );
			setWorkerLoads( null );
			setWorkerSlots( new int[3] );
			setCorrelationId( "QPHSV" );
			setMessageId( null );
			setRetryQueues( null );
			setDlxQueues( null );
			setPoisonQueues( new MQ[2] );
			setErrorQueues( null );
			setErrorNames( null );
			setErrorKeys( new String[2] );
			setRedeliveredFlag( false );
			setHeaderKeys( new String[5] );
			setHeaderCounts( null );
			setHeaderQueues( null );
			setExpiredFlag( false );
			setExpiredQueues( null );
			setExpiredKeys( new String[2] );
			// expiredCount 0 makes expiredCountDefault2 return 117.
			setExpiredCount( 0 );
			setOverflowFlag( false );
			setOverflowKeys( new String[3] );
			setOverflowName( "hrK7b" );
			setOverflowCounts( new int[4] );
			setOverflowQueues( new MQ[3] );
			setSpillQueues( new MQ[3] );
			setSpillCounts( null );
			// spillLimit 0 gives spillLimitDefault2 a result of 22. deliveryLimit 86 on the next
			// line is nonzero, so deliveryLimitDefault2 gives 0.
			setSpillLimit( 0 );
			setDeliveryLimit( 86 );
			setPublishFlag( true );
			setPublisher( "VDQw6" );
			setOrigin( "CWiTk" );
			// originCount 67 makes originCountDefault1 return 0.
			setOriginCount( 67 );
			setOriginKey( "P7BGD" );
			setOriginKeys( null );
			setShadowFlag( false );
			setSharedFlag( false );
			setBufferedFlag( false );
			setBufferSizes( null );
			setBufferCounts( new int[5] );
			// bufferLimit 89 makes bufferLimitDefault1 return 0.
			setBufferLimit( 89 );
			setBufferKeys( null );
			// The block ends here. The JVM finishes static initialization before any other thread
			// may use MQ, so an outside caller's first getter call sees every assignment above.
			setBufferIds( null );
		}

		/**
		 * Declared after the static block with no initializer, so the null the block stored is
		 * still the value at first use. The same holds for every field declared below.
		 */
		private static String labelKey;

		public static void setLabelKey( String value )
		{
			MQ.labelKey = value;
		}

		public static String getLabelKey()
		{
			return MQ.labelKey;
		}

		/**
		 * Holds the length-4 array from the static block. getNameList returns that same reference,
		 * so element writes by one caller are seen by all others.
		 */
		private static String[] nameList;

		public static void setNameList( String[] value )
		{
			MQ.nameList = value;
		}

		public static String[] getNameList()
		{
			return MQ.nameList;
		}

		/**
		 * Seeded with null, so callers must check it before indexing or reading its length.
		 */
		private static int[] sizeTable;

		public static void setSizeTable( int[] value )
		{
			MQ.sizeTable = value;
		}

		public static int[] getSizeTable()
		{
			return MQ.sizeTable;
		}

		private static String[] entries;

		public static void setEntries( String[] value )
		{
			MQ.entries = value;
		}

		public static String[] getEntries()
		{
			return MQ.entries;
		}

		private static String[] hints;

		public static void setHints( String[] value )
		{
			MQ.hints = value;
		}

		public static String[] getHints()
		{
			return MQ.hints;
		}

		/**
		 * Seeded false by the static block.
		 */
		private static boolean enabledFlag;

		public static void setEnabledFlag( boolean value )
		{
			MQ.enabledFlag = value;
		}

		public static boolean isEnabledFlag()
		{
			return MQ.enabledFlag;
		}

		/**
		 * Derived from isEnabledFlag rather than from a field of its own, so the two methods can
		 * never disagree; with the seeded false it returns true.
		 */
		public static boolean isDisabledFlag()
		{
			return !isEnabledFlag();
		}

		/**
		 * From here each member follows one compact pattern: a private static field, a setter that
		 * replaces it, and a getter that returns it as stored. Booleans add a method returning the
		 * negation, and some ints add a method that maps 0 to a fixed constant.
		 */
		private static String[] groups;
		public static void setGroups(String[] value){groups=value;}
		public static String[] getGroups(){return groups;}
		private static String tagName1;
		public static void setTagName1(String value){tagName1=value;}
		public static String getTagName1(){return tagName1;}
		private static boolean tagFlag2;
		public static void setTagFlag2(boolean value){tagFlag2=value;}
		public static boolean isTagFlag2(){return tagFlag2;}
		/**
		 * tagFlag2 is seeded true, so this returns false until setTagFlag2(false) is called.
		 */
		public static boolean isTagFlagClear2(){return !isTagFlag2();}
		private static String labelName;
		public static void setLabelName(String value){labelName=value;}
		public static String getLabelName(){return labelName;}
		private static String[] aliases;
		public static void setAliases(String[] value){aliases=value;}
		public static String[] getAliases(){return aliases;}
		private static int[] idTable;
		public static void setIdTable(int[] value){idTable=value;}
		public static int[] getIdTable(){return idTable;}
		private static int[] offsetTable;
		public static void setOffsetTable(int[] value){offsetTable=value;}
		public static int[] getOffsetTable(){return offsetTable;}
		private static MQ[] queueArray;
		public static void setQueueArray(MQ[] value){queueArray=value;}
		/**
		 * Returns the length-5 array from the static block, whose slots are all null until filled.
		 */
		public static MQ[] getQueueArray(){return queueArray;}
		private static boolean closedFlag;
		public static void setClosedFlag(boolean value){closedFlag=value;}
		/**
		 * This boolean getter uses the get prefix rather than is. isClosedFlagClear negates it,
		 * giving true with the seeded false.
		 */
		public static boolean getClosedFlag(){return closedFlag;}
		public static boolean isClosedFlagClear(){return !getClosedFlag();}
		private static int sizeCode1;
		public static void setSizeCode1(int value){sizeCode1=value;}
		public static int getSizeCode1(){return sizeCode1;}
		/**
		 * Returns 105 only when sizeCode1 is exactly 0, and 0 otherwise. It never returns the
		 * stored value, so a stored 7 and a stored -1 both give 0. The other methods named with
		 * Default below have this shape, each with its own constant.
		 */
		public static int sizeCodeDefault2(){return getSizeCode1()==0?105:0;}
		private static MQ[] sharedQueues;
		public static void setSharedQueues(MQ[] value){sharedQueues=value;}
		public static MQ[] getSharedQueues(){return sharedQueues;}
		private static String[] lookupKeys;
		public static void setLookupKeys(String[] value){lookupKeys=value;}
		public static String[] getLookupKeys(){return lookupKeys;}
		private static boolean retryFlag;
		public static void setRetryFlag(boolean value){retryFlag=value;}
		public static boolean isRetryFlag(){return retryFlag;}
		public static boolean isRetryFlagClear(){return !isRetryFlag();}
		private static int[] delays;
		public static void setDelays(int[] value){delays=value;}
		public static int[] getDelays(){return delays;}
		private static boolean priorityFlag;
		public static void setPriorityFlag(boolean value){priorityFlag=value;}
		public static boolean isPriorityFlag(){return priorityFlag;}
		public static boolean isPriorityFlagClear(){return !isPriorityFlag();}
		private static int[] priorities;
		public static void setPriorities(int[] value){priorities=value;}
		public static int[] getPriorities(){return priorities;}
		private static int limitCode;
		public static void setLimitCode(int value){limitCode=value;}
		public static int getLimitCode(){return limitCode;}
		/**
		 * The seeded limitCode is 98, so this returns 0; after setLimitCode(0) it returns 21.
		 */
		public static int limitCodeDefault2(){return getLimitCode()==0?21:0;}
		private static int[] weights;
		public static void setWeights(int[] value){weights=value;}
		public static int[] getWeights(){return weights;}
		private static int[] capacities;
		public static void setCapacities(int[] value){capacities=value;}
		public static int[] getCapacities(){return capacities;}
		private static String region;
		public static void setRegion(String value){region=value;}
		public static String getRegion(){return region;}
		private static boolean readyFlag;
		public static void setReadyFlag(boolean value){readyFlag=value;}
		public static boolean getReadyFlag(){return readyFlag;}
		/**
		 * readyFlag is seeded true, so this returns false.
		 */
		public static boolean isReadyFlagClear(){return !getReadyFlag();}
		private static int retryCount;
		public static void setRetryCount(int value){retryCount=value;}
		public static int getRetryCount(){return retryCount;}
		/**
		 * A stored 0 yields 109; the seeded 112 yields 0.
		 */
		public static int retryCountDefault2(){return getRetryCount()==0?109:0;}
		private static MQ[] backupQueues;
		public static void setBackupQueues(MQ[] value){backupQueues=value;}
		public static MQ[] getBackupQueues(){return backupQueues;}
		private static int[] thresholds;
		public static void setThresholds(int[] value){thresholds=value;}
		public static int[] getThresholds(){return thresholds;}
		private static MQ[] fallbackQueues;
		public static void setFallbackQueues(MQ[] value){fallbackQueues=value;}
		public static MQ[] getFallbackQueues(){return fallbackQueues;}
		private static int batchSize;
		public static void setBatchSize(int value){batchSize=value;}
		public static int getBatchSize(){return batchSize;}
		/**
		 * The seeded 35 yields 0; only a stored 0 yields 94.
		 */
		public static int batchSizeDefault2(){return getBatchSize()==0?94:0;}
		private static int timeout;
		public static void setTimeout(int value){timeout=value;}
		public static int getTimeout(){return timeout;}
		/**
		 * The seeded 85 yields 0; after setTimeout(0) it returns 18.
		 */
		public static int timeoutDefault1(){return getTimeout()==0?18:0;}
		private static String[] hosts;
		public static void setHosts(String[] value){hosts=value;}
		public static String[] getHosts(){return hosts;}
		private static MQ[] primaryQueues;
		public static void setPrimaryQueues(MQ[] value){primaryQueues=value;}
		public static MQ[] getPrimaryQueues(){return primaryQueues;}
		private static MQ[] secondaryQueues;
		public static void setSecondaryQueues(MQ[] value){secondaryQueues=value;}
		public static MQ[] getSecondaryQueues(){return secondaryQueues;}
		private static MQ[] deadLetterQueues;
		public static void setDeadLetterQueues(MQ[] value){deadLetterQueues=value;}
		public static MQ[] getDeadLetterQueues(){return deadLetterQueues;}
		private static boolean durableFlag;
		public static void setDurableFlag(boolean value){durableFlag=value;}
		public static boolean isDurableFlag(){return durableFlag;}
		/**
		 * durableFlag is seeded false, so this returns true.
		 */
		public static boolean isDurableFlagClear(){return !isDurableFlag();}
		private static String host;
		public static void setHost(String value){host=value;}
		public static String getHost(){return host;}
		private static boolean autoAckFlag;
		public static void setAutoAckFlag(boolean value){autoAckFlag=value;}
		public static boolean isAutoAckFlag(){return autoAckFlag;}
		/**
		 * autoAckFlag is seeded false, so this returns true.
		 */
		public static boolean isAutoAckFlagClear(){return !isAutoAckFlag();}
		private static MQ[] consumerQueues;
		public static void setConsumerQueues(MQ[] value){consumerQueues=value;}
		public static MQ[] getConsumerQueues(){return consumerQueues;}
		private static int[] consumerCounts;
		public static void setConsumerCounts(int[] value){consumerCounts=value;}
		public static int[] getConsumerCounts(){return consumerCounts;}
		private static String endpoint;
		public static void setEndpoint(String value){endpoint=value;}
		public static String getEndpoint(){return endpoint;}
		private static MQ[] replicaQueues;
		public static void setReplicaQueues(MQ[] value){replicaQueues=value;}
		public static MQ[] getReplicaQueues(){return replicaQueues;}
		private static String[] userNames;
		public static void setUserNames(String[] value){userNames=value;}
		public static String[] getUserNames(){return userNames;}
		private static int[] sendCounts;
		public static void setSendCounts(int[] value){sendCounts=value;}
		public static int[] getSendCounts(){return sendCounts;}
		private static MQ[] routeQueues;
		public static void setRouteQueues(MQ[] value){routeQueues=value;}
		public static MQ[] getRouteQueues(){return routeQueues;}
		private static String virtualHost;
		public static void setVirtualHost(String value){virtualHost=value;}
		public static String getVirtualHost(){return virtualHost;}
		private static int[] routeWeights;
		public static void setRouteWeights(int[] value){routeWeights=value;}
		public static int[] getRouteWeights(){return routeWeights;}
		private static MQ[] mirrorQueues;
		public static void setMirrorQueues(MQ[] value){mirrorQueues=value;}
		public static MQ[] getMirrorQueues(){return mirrorQueues;}
		private static boolean sslFlag;
		public static void setSslFlag(boolean value){sslFlag=value;}
		public static boolean isSslFlag(){return sslFlag;}
		/**
		 * sslFlag is seeded false, so this returns true.
		 */
		public static boolean isSslFlagClear(){return !isSslFlag();}
		private static int[] ports;
		public static void setPorts(int[] value){ports=value;}
		public static int[] getPorts(){return ports;}
		private static MQ[] standbyQueues;
		public static void setStandbyQueues(MQ[] value){standbyQueues=value;}
		public static MQ[] getStandbyQueues(){return standbyQueues;}
		private static String[] addresses;
		public static void setAddresses(String[] value){addresses=value;}
		public static String[] getAddresses(){return addresses;}
		private static String[] paths;
		public static void setPaths(String[] value){paths=value;}
		public static String[] getPaths(){return paths;}
		private static MQ[] deliveryQueues;
		public static void setDeliveryQueues(MQ[] value){deliveryQueues=value;}
		public static MQ[] getDeliveryQueues(){return deliveryQueues;}
		private static int[] deliveryCounts;
		public static void setDeliveryCounts(int[] value){deliveryCounts=value;}
		public static int[] getDeliveryCounts(){return deliveryCounts;}
		private static MQ[] listenerQueues;
		public static void setListenerQueues(MQ[] value){listenerQueues=value;}
		public static MQ[] getListenerQueues(){return listenerQueues;}
		private static String[] options;
		public static void setOptions(String[] value){options=value;}
		public static String[] getOptions(){return options;}
		private static String authToken;
		public static void setAuthToken(String value){authToken=value;}
		public static String getAuthToken(){return authToken;}
		private static MQ[] ackQueues;
		public static void setAckQueues(MQ[] value){ackQueues=value;}
		public static MQ[] getAckQueues(){return ackQueues;}
		private static int prefetchCount;
		public static void setPrefetchCount(int value){prefetchCount=value;}
		public static int getPrefetchCount(){return prefetchCount;}
		/**
		 * The seeded 68 yields 0; 115 appears only when prefetchCount is 0.
		 */
		public static int prefetchCountDefault2(){return getPrefetchCount()==0?115:0;}
		private static int[] prefetchSizes;
		public static void setPrefetchSizes(int[] value){prefetchSizes=value;}
		public static int[] getPrefetchSizes(){return prefetchSizes;}
		private static String exchange;
		public static void setExchange(String value){exchange=value;}
		public static String getExchange(){return exchange;}
		private static String[] routingKeys;
		public static void setRoutingKeys(String[] value){routingKeys=value;}
		public static String[] getRoutingKeys(){return routingKeys;}
		private static int maxRetries;
		public static void setMaxRetries(int value){maxRetries=value;}
		public static int getMaxRetries(){return maxRetries;}
		/**
		 * The seeded 0 yields 79; any nonzero maxRetries, including a negative one, yields 0.
		 */
		public static int maxRetriesDefault1(){return getMaxRetries()==0?79:0;}
		private static int heartbeat;
		public static void setHeartbeat(int value){heartbeat=value;}
		public static int getHeartbeat(){return heartbeat;}
		/**
		 * The seeded 0 yields 113; setting a nonzero heartbeat switches this to 0.
		 */
		public static int heartbeatDefault1(){return getHeartbeat()==0?113:0;}
		private static int[] heartbeatTimes;
		public static void setHeartbeatTimes(int[] value){heartbeatTimes=value;}
		public static int[] getHeartbeatTimes(){return heartbeatTimes;}
		private static String queueName;
		public static void setQueueName(String value){queueName=value;}
		public static String getQueueName(){return queueName;}
		private static int[] intervals;
		public static void setIntervals(int[] value){intervals=value;}
		public static int[] getIntervals(){return intervals;}
		private static String user;
		public static void setUser(String value){user=value;}
		public static String getUser(){return user;}
		private static boolean persistentFlag;
		public static void setPersistentFlag(boolean value){persistentFlag=value;}
		public static boolean isPersistentFlag(){return persistentFlag;}
		public static boolean isPersistentFlagClear(){return !isPersistentFlag();}
		private static MQ[] persistentQueues;
		public static void setPersistentQueues(MQ[] value){persistentQueues=value;}
		public static MQ[] getPersistentQueues(){return persistentQueues;}
		private static String[] topics;
		public static void setTopics(String[] value){topics=value;}
		public static String[] getTopics(){return topics;}
		private static String[] subscriptions;
		public static void setSubscriptions(String[] value){subscriptions=value;}
		public static String[] getSubscriptions(){return subscriptions;}
		private static int maxQueue;
		public static void setMaxQueue(int value){maxQueue=value;}
		public static int getMaxQueue(){return maxQueue;}
		/**
		 * The seeded 0 yields 125.
		 */
		public static int maxQueueDefault1(){return getMaxQueue()==0?125:0;}
		private static String[] bindings;
		public static void setBindings(String[] value){bindings=value;}
		public static String[] getBindings(){return bindings;}
		private static int pollInterval;
		public static void setPollInterval(int value){pollInterval=value;}
		public static int getPollInterval(){return pollInterval;}
		/**
		 * The seeded 0 yields 117.
		 */
		public static int pollIntervalDefault1(){return getPollInterval()==0?117:0;}
		private static int sessionCount;
		public static void setSessionCount(int value){sessionCount=value;}
		public static int getSessionCount(){return sessionCount;}
		/**
		 * The seeded 0 yields 78.
		 */
		public static int sessionCountDefault2(){return getSessionCount()==0?78:0;}
		private static String channel;
		public static void setChannel(String value){channel=value;}
		public static String getChannel(){return channel;}
		private static int[] channelIds;
		public static void setChannelIds(int[] value){channelIds=value;}
		public static int[] getChannelIds(){return channelIds;}
		private static int[] channelWeights;
		public static void setChannelWeights(int[] value){channelWeights=value;}
		public static int[] getChannelWeights(){return channelWeights;}
		private static String[] channelNames;
		public static void setChannelNames(String[] value){channelNames=value;}
		public static String[] getChannelNames(){return channelNames;}
		private static int[] sizes;
		public static void setSizes(int[] value){sizes=value;}
		public static int[] getSizes(){return sizes;}
		private static String[] labels;
		public static void setLabels(String[] value){labels=value;}
		public static String[] getLabels(){return labels;}
		private static boolean compressFlag;
		public static void setCompressFlag(boolean value){compressFlag=value;}
		public static boolean isCompressFlag(){return compressFlag;}
		/**
		 * compressFlag is seeded false, so this returns true.
		 */
		public static boolean isCompressFlagClear(){return !isCompressFlag();}
		private static MQ[] compressQueues;
		public static void setCompressQueues(MQ[] value){compressQueues=value;}
		public static MQ[] getCompressQueues(){return compressQueues;}
		private static String[] sources;
		public static void setSources(String[] value){sources=value;}
		public static String[] getSources(){return sources;}
		private static String[] destinations;
		public static void setDestinations(String[] value){destinations=value;}
		public static String[] getDestinations(){return destinations;}
		private static String bindingKey;
		public static void setBindingKey(String value){bindingKey=value;}
		public static String getBindingKey(){return bindingKey;}
		private static String[] bindingKeys;
		public static void setBindingKeys(String[] value){bindingKeys=value;}
		public static String[] getBindingKeys(){return bindingKeys;}
		private static boolean confirmFlag;
		public static void setConfirmFlag(boolean value){confirmFlag=value;}
		public static boolean isConfirmFlag(){return confirmFlag;}
		public static boolean isConfirmFlagClear(){return !isConfirmFlag();}
		private static boolean exclusiveFlag;
		public static void setExclusiveFlag(boolean value){exclusiveFlag=value;}
		public static boolean isExclusiveFlag(){return exclusiveFlag;}
		public static boolean isExclusiveFlagClear(){return !isExclusiveFlag();}
		private static String[] exchanges;
		public static void setExchanges(String[] value){exchanges=value;}
		public static String[] getExchanges(){return exchanges;}
		private static String[] routes;
		public static void setRoutes(String[] value){routes=value;}
		public static String[] getRoutes(){return routes;}
		private static MQ[] fanoutQueues;
		public static void setFanoutQueues(MQ[] value){fanoutQueues=value;}
		public static MQ[] getFanoutQueues(){return fanoutQueues;}
		private static boolean autoDeleteFlag;
		public static void setAutoDeleteFlag(boolean value){autoDeleteFlag=value;}
		public static boolean isAutoDeleteFlag(){return autoDeleteFlag;}
		/**
		 * autoDeleteFlag is seeded true, so this returns false.
		 */
		public static boolean isAutoDeleteFlagClear(){return !isAutoDeleteFlag();}
		private static String deadLetterExchange;
		public static void setDeadLetterExchange(String value){deadLetterExchange=value;}
		public static String getDeadLetterExchange(){return deadLetterExchange;}
		private static boolean lazyFlag;
		public static void setLazyFlag(boolean value){lazyFlag=value;}
		public static boolean isLazyFlag(){return lazyFlag;}
		public static boolean isLazyFlagClear(){return !isLazyFlag();}
		private static MQ[] lazyQueues;
		public static void setLazyQueues(MQ[] value){lazyQueues=value;}
		public static MQ[] getLazyQueues(){return lazyQueues;}
		private static int expiresIn;
		public static void setExpiresIn(int value){expiresIn=value;}
		public static int getExpiresIn(){return expiresIn;}
		/**
		 * The seeded 0 yields 100.
		 */
		public static int expiresInDefault1(){return getExpiresIn()==0?100:0;}
		private static boolean globalFlag;
		public static void setGlobalFlag(boolean value){globalFlag=value;}
		public static boolean isGlobalFlag(){return globalFlag;}
		public static boolean isGlobalFlagClear(){return !isGlobalFlag();}
		private static String[] filters;
		public static void setFilters(String[] value){filters=value;}
		public static String[] getFilters(){return filters;}
		private static boolean noLocalFlag;
		public static void setNoLocalFlag(boolean value){noLocalFlag=value;}
		public static boolean isNoLocalFlag(){return noLocalFlag;}
		public static boolean isNoLocalFlagClear(){return !isNoLocalFlag();}
		private static String consumerTag;
		public static void setConsumerTag(String value){consumerTag=value;}
		public static String getConsumerTag(){return consumerTag;}
		private static int[] prefetchLimits;
		public static void setPrefetchLimits(int[] value){prefetchLimits=value;}
		public static int[] getPrefetchLimits(){return prefetchLimits;}
		private static int[] messageCounts;
		public static void setMessageCounts(int[] value){messageCounts=value;}
		public static int[] getMessageCounts(){return messageCounts;}
		private static String selector;
		public static void setSelector(String value){selector=value;}
		public static String getSelector(){return selector;}
		private static MQ[] nestedQueues;
		public static void setNestedQueues(MQ[] value){nestedQueues=value;}
		public static MQ[] getNestedQueues(){return nestedQueues;}
		private static boolean requeueFlag;
		public static void setRequeueFlag(boolean value){requeueFlag=value;}
		public static boolean isRequeueFlag(){return requeueFlag;}
		public static boolean isRequeueFlagClear(){return !isRequeueFlag();}
		private static String[] arguments;
		public static void setArguments(String[] value){arguments=value;}
		public static String[] getArguments(){return arguments;}
		private static boolean mandatoryFlag;
		public static void setMandatoryFlag(boolean value){mandatoryFlag=value;}
		public static boolean isMandatoryFlag(){return mandatoryFlag;}
		public static boolean isMandatoryFlagClear(){return !isMandatoryFlag();}
		private static MQ[] alternateQueues;
		public static void setAlternateQueues(MQ[] value){alternateQueues=value;}
		public static MQ[] getAlternateQueues(){return alternateQueues;}
		private static boolean nowaitFlag;
		public static void setNowaitFlag(boolean value){nowaitFlag=value;}
		public static boolean isNowaitFlag(){return nowaitFlag;}
		public static boolean isNowaitFlagClear(){return !isNowaitFlag();}
		private static boolean passiveFlag;
		public static void setPassiveFlag(boolean value){passiveFlag=value;}
		public static boolean isPassiveFlag(){return passiveFlag;}
		public static boolean isPassiveFlagClear(){return !isPassiveFlag();}
		private static String ownerName;
		public static void setOwnerName(String value){ownerName=value;}
		public static String getOwnerName(){return ownerName;}
		private static String routingPattern;
		public static void setRoutingPattern(String value){routingPattern=value;}
		public static String getRoutingPattern(){return routingPattern;}
		private static int messageTtl;
		public static void setMessageTtl(int value){messageTtl=value;}
		public static int getMessageTtl(){return messageTtl;}
		/**
		 * The seeded 0 yields 64.
		 */
		public static int messageTtlDefault1(){return getMessageTtl()==0?64:0;}
		private static boolean internalFlag;
		public static void setInternalFlag(boolean value){internalFlag=value;}
		public static boolean isInternalFlag(){return internalFlag;}
		public static boolean isInternalFlagClear(){return !isInternalFlag();}
		private static boolean autoCreateFlag;
		public static void setAutoCreateFlag(boolean value){autoCreateFlag=value;}
		public static boolean isAutoCreateFlag(){return autoCreateFlag;}
		public static boolean isAutoCreateFlagClear(){return !isAutoCreateFlag();}
		private static String[] declaredQueues;
		public static void setDeclaredQueues(String[] value){declaredQueues=value;}
		public static String[] getDeclaredQueues(){return declaredQueues;}
		private static String[] declaredExchanges;
		public static void setDeclaredExchanges(String[] value){declaredExchanges=value;}
		public static String[] getDeclaredExchanges(){return declaredExchanges;}
		private static MQ[] declaredTargets;
		public static void setDeclaredTargets(MQ[] value){declaredTargets=value;}
		public static MQ[] getDeclaredTargets(){return declaredTargets;}
		private static MQ[] bindQueues;
		public static void setBindQueues(MQ[] value){bindQueues=value;}
		public static MQ[] getBindQueues(){return bindQueues;}
		private static int priority;
		public static void setPriority(int value){priority=value;}
		public static int getPriority(){return priority;}
		/**
		 * The seeded 101 yields 0; a stored 0 yields 8.
		 */
		public static int priorityDefault1(){return getPriority()==0?8:0;}
		private static String[] headers;
		public static void setHeaders(String[] value){headers=value;}
		public static String[] getHeaders(){return headers;}
		private static int workerCount;
		public static void setWorkerCount(int value){workerCount=value;}
		public static int getWorkerCount(){return workerCount;}
		/**
		 * The seeded 117 yields 0; a stored 0 yields 54.
		 */
		public static int workerCountDefault2(){return getWorkerCount()==0?54:0;}
		private static String replyTo;
		public static void setReplyTo(String value){replyTo=value;}
		public static String getReplyTo(){return replyTo;}
		private static int[] workerIds;
		public static void setWorkerIds(int[] value){workerIds=value;}
		public static int[] getWorkerIds(){return workerIds;}
		private static int[] workerLoads;
		public static void setWorkerLoads(int[] value){workerLoads=value;}
		public static int[] getWorkerLoads(){return workerLoads;}
		private static int[] workerSlots;
		public static void setWorkerSlots(int[] value){workerSlots=value;}
		public static int[] getWorkerSlots(){return workerSlots;}
		private static String correlationId;
		public static void setCorrelationId(String value){correlationId=value;}
		public static String getCorrelationId(){return correlationId;}
		private static String messageId;
		public static void setMessageId(String value){messageId=value;}
		public static String getMessageId(){return messageId;}
		private static MQ[] retryQueues;
		public static void setRetryQueues(MQ[] value){retryQueues=value;}
		public static MQ[] getRetryQueues(){return retryQueues;}
		private static MQ[] dlxQueues;
		public static void setDlxQueues(MQ[] value){dlxQueues=value;}
		public static MQ[] getDlxQueues(){return dlxQueues;}
		private static MQ[] poisonQueues;
		public static void setPoisonQueues(MQ[] value){poisonQueues=value;}
		public static MQ[] getPoisonQueues(){return poisonQueues;}
		private static MQ[] errorQueues;
		public static void setErrorQueues(MQ[] value){errorQueues=value;}
		public static MQ[] getErrorQueues(){return errorQueues;}
		private static String[] errorNames;
		public static void setErrorNames(String[] value){errorNames=value;}
		public static String[] getErrorNames(){return errorNames;}
		private static String[] errorKeys;
		public static void setErrorKeys(String[] value){errorKeys=value;}
		public static String[] getErrorKeys(){return errorKeys;}
		private static boolean redeliveredFlag;
		public static void setRedeliveredFlag(boolean value){redeliveredFlag=value;}
		public static boolean isRedeliveredFlag(){return redeliveredFlag;}
		/**
		 * redeliveredFlag is seeded false, so this returns true.
		 */
		public static boolean isRedeliveredFlagClear(){return !isRedeliveredFlag();}
		private static String[] headerKeys;
		public static void setHeaderKeys(String[] value){headerKeys=value;}
		public static String[] getHeaderKeys(){return headerKeys;}
		private static int[] headerCounts;
		public static void setHeaderCounts(int[] value){headerCounts=value;}
		public static int[] getHeaderCounts(){return headerCounts;}
		private static MQ[] headerQueues;
		public static void setHeaderQueues(MQ[] value){headerQueues=value;}
		public static MQ[] getHeaderQueues(){return headerQueues;}
		private static boolean expiredFlag;
		public static void setExpiredFlag(boolean value){expiredFlag=value;}
		public static boolean isExpiredFlag(){return expiredFlag;}
		public static boolean isExpiredFlagClear(){return !isExpiredFlag();}
		private static MQ[] expiredQueues;
		public static void setExpiredQueues(MQ[] value){expiredQueues=value;}
		public static MQ[] getExpiredQueues(){return expiredQueues;}
		private static String[] expiredKeys;
		public static void setExpiredKeys(String[] value){expiredKeys=value;}
		public static String[] getExpiredKeys(){return expiredKeys;}
		private static int expiredCount;
		public static void setExpiredCount(int value){expiredCount=value;}
		public static int getExpiredCount(){return expiredCount;}
		/**
		 * The seeded 0 yields 117.
		 */
		public static int expiredCountDefault2(){return getExpiredCount()==0?117:0;}
		private static boolean overflowFlag;
		public static void setOverflowFlag(boolean value){overflowFlag=value;}
		public static boolean isOverflowFlag(){return overflowFlag;}
		public static boolean isOverflowFlagClear(){return !isOverflowFlag();}
		private static String[] overflowKeys;
		public static void setOverflowKeys(String[] value){overflowKeys=value;}
		public static String[] getOverflowKeys(){return overflowKeys;}
		private static String overflowName;
		public static void setOverflowName(String value){overflowName=value;}
		public static String getOverflowName(){return overflowName;}
		private static int[] overflowCounts;
		public static void setOverflowCounts(int[] value){overflowCounts=value;}
		public static int[] getOverflowCounts(){return overflowCounts;}
		private static MQ[] overflowQueues;
		public static void setOverflowQueues(MQ[] value){overflowQueues=value;}
		public static MQ[] getOverflowQueues(){return overflowQueues;}
		private static MQ[] spillQueues;
		public static void setSpillQueues(MQ[] value){spillQueues=value;}
		public static MQ[] getSpillQueues(){return spillQueues;}
		private static int[] spillCounts;
		public static void setSpillCounts(int[] value){spillCounts=value;}
		public static int[] getSpillCounts(){return spillCounts;}
		private static int spillLimit;
		public static void setSpillLimit(int value){spillLimit=value;}
		public static int getSpillLimit(){return spillLimit;}
		/**
		 * The seeded 0 yields 22.
		 */
		public static int spillLimitDefault2(){return getSpillLimit()==0?22:0;}
		private static int deliveryLimit;
		public static void setDeliveryLimit(int value){deliveryLimit=value;}
		public static int getDeliveryLimit(){return deliveryLimit;}
		/**
		 * The seeded 86 yields 0; a stored 0 yields 26.
		 */
		public static int deliveryLimitDefault2(){return getDeliveryLimit()==0?26:0;}
		private static boolean publishFlag;
		public static void setPublishFlag(boolean value){publishFlag=value;}
		public static boolean isPublishFlag(){return publishFlag;}
		public static boolean isPublishFlagClear(){return !isPublishFlag();}
		private static String publisher;
		public static void setPublisher(String value){publisher=value;}
		public static String getPublisher(){return publisher;}
		private static String origin;
		public static void setOrigin(String value){origin=value;}
		public static String getOrigin(){return origin;}
		private static int originCount;
		public static void setOriginCount(int value){originCount=value;}
		public static int getOriginCount(){return originCount;}
		/**
		 * The seeded 67 yields 0; a stored 0 yields 36.
		 */
		public static int originCountDefault1(){return getOriginCount()==0?36:0;}
		private static String originKey;
		public static void setOriginKey(String value){originKey=value;}
		public static String getOriginKey(){return originKey;}
		private static String[] originKeys;
		public static void setOriginKeys(String[] value){originKeys=value;}
		public static String[] getOriginKeys(){return originKeys;}
		private static boolean shadowFlag;
		public static void setShadowFlag(boolean value){shadowFlag=value;}
		public static boolean isShadowFlag(){return shadowFlag;}
		public static boolean isShadowFlagClear(){return !isShadowFlag();}
		private static boolean sharedFlag;
		public static void setSharedFlag(boolean value){sharedFlag=value;}
		public static boolean isSharedFlag(){return sharedFlag;}
		public static boolean isSharedFlagClear(){return !isSharedFlag();}
		private static boolean bufferedFlag;
		public static void setBufferedFlag(boolean value){bufferedFlag=value;}
		public static boolean isBufferedFlag(){return bufferedFlag;}
		/**
		 * bufferedFlag is seeded false, so this returns true.
		 */
		public static boolean isBufferedFlagClear(){return !isBufferedFlag();}
		private static int[] bufferSizes;
		public static void setBufferSizes(int[] value){bufferSizes=value;}
		public static int[] getBufferSizes(){return bufferSizes;}
		private static int[] bufferCounts;
		public static void setBufferCounts(int[] value){bufferCounts=value;}
		public static int[] getBufferCounts(){return bufferCounts;}
		private static int bufferLimit;
		public static void setBufferLimit(int value){bufferLimit=value;}
		public static int getBufferLimit(){return bufferLimit;}
		/**
		 * The seeded 89 yields 0; after setBufferLimit(0) it returns 82.
		 */
		public static int bufferLimitDefault1(){return getBufferLimit()==0?82:0;}
		private static String[] bufferKeys;
		public static void setBufferKeys(String[] value){bufferKeys=value;}
		public static String[] getBufferKeys(){return bufferKeys;}
		/**
		 * Seeded null. Like every array field here, its getter returns the reference last set,
		 * with no copy and no null check.
		 */
		private static int[] bufferIds;
		public static void setBufferIds(int[] value){bufferIds=value;}
		public static int[] getBufferIds(){return bufferIds;}
	}
}
