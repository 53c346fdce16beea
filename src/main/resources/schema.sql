CREATE TABLE IF NOT EXISTS appointment (
	appointmentId VARCHAR(64) PRIMARY KEY,
	userId VARCHAR(64),
	orgId VARCHAR(64),
	name VARCHAR(255),
	startTime VARCHAR(32),
	endTime VARCHAR(32),
	duration VARCHAR(32),
	recurrenceType VARCHAR(32),
	recurrenceJson TEXT,
	breakTimeJson TEXT,
	startDate DATETIME,
	endDate DATETIME,
	excludeDatesJson TEXT,
	isActive BOOLEAN,
	createdDate DATETIME,
	modifiedDate DATETIME
);

CREATE TABLE IF NOT EXISTS drug (
	drugId VARCHAR(64) PRIMARY KEY,
	name VARCHAR(255),
	manufacturer VARCHAR(255),
	dosage VARCHAR(255),
	uses TEXT,
	sideEffects TEXT,
	working TEXT,
	relatedDrugs TEXT,
	formulation VARCHAR(255),
	unit VARCHAR(64),
	count INT,
	pricing DOUBLE,
	expiry DATETIME,
	batch VARCHAR(64),
	isActive BOOLEAN,
	createdDate DATETIME,
	modifiedDate DATETIME
);

CREATE TABLE IF NOT EXISTS organization (
	orgId VARCHAR(64) PRIMARY KEY,
	name VARCHAR(255),
	aliasName VARCHAR(255),
	contactPerson VARCHAR(255),
	type VARCHAR(64),
	phone VARCHAR(32),
	mobile VARCHAR(32),
	address TEXT,
	landmark VARCHAR(255),
	village VARCHAR(255),
	taluk VARCHAR(255),
	city VARCHAR(255),
	state VARCHAR(255),
	country VARCHAR(255),
	zipCode VARCHAR(16),
	latitude DOUBLE,
	longitude DOUBLE,
	imagePath VARCHAR(255),
	createdBy VARCHAR(64),
	isActive BOOLEAN,
	createdDate DATETIME,
	modifiedDate DATETIME
);

CREATE TABLE IF NOT EXISTS userAppointment (
	userAppointmentId VARCHAR(64) PRIMARY KEY,
	userId VARCHAR(64),
	doctorId VARCHAR(64),
	appointmentId VARCHAR(64),
	appointmentDate DATETIME,
	startTime VARCHAR(32),
	endTime VARCHAR(32),
	revisit VARCHAR(32),
	status VARCHAR(32),
	message TEXT,
	cancelledBy VARCHAR(64),
	cancelledReason TEXT,
	isActive BOOLEAN,
	createdDate DATETIME,
	modifiedDate DATETIME
);

CREATE TABLE IF NOT EXISTS userMeta (
	userId VARCHAR(64) PRIMARY KEY,
	firstName VARCHAR(255),
	middleName VARCHAR(255),
	lastName VARCHAR(255),
	dob DATETIME,
	gender VARCHAR(16),
	phoneNumber VARCHAR(32),
	address TEXT,
	village VARCHAR(255),
	taluk VARCHAR(255),
	city VARCHAR(255),
	state VARCHAR(255),
	country VARCHAR(255),
	zipCode VARCHAR(16),
	nationality VARCHAR(64),
	imagePath VARCHAR(255),
	bloodGroup VARCHAR(8),
	donateOrgan VARCHAR(16),
	aadharNumber VARCHAR(32),
	latitude DOUBLE,
	longitude DOUBLE,
	ima VARCHAR(64),
	aboutDoctor TEXT,
	rating DOUBLE,
	feedbackCount INT,
	isActive BOOLEAN,
	modifiedDate DATETIME
);

CREATE TABLE IF NOT EXISTS countries (
	id INT PRIMARY KEY,
	name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS states (
	id INT PRIMARY KEY,
	name VARCHAR(255),
	countryId INT
);

CREATE TABLE IF NOT EXISTS cities (
	id INT PRIMARY KEY,
	name VARCHAR(255),
	stateId INT
);

CREATE TABLE IF NOT EXISTS disease (
	diseaseId VARCHAR(64) PRIMARY KEY,
	name VARCHAR(255),
	description TEXT,
	isActive BOOLEAN,
	createdDate DATETIME,
	modifiedDate DATETIME
);

CREATE TABLE IF NOT EXISTS enquiry (
	enquiryId VARCHAR(64) PRIMARY KEY,
	name VARCHAR(255),
	email VARCHAR(255),
	message TEXT,
	isActive BOOLEAN,
	createdDate DATETIME,
	modifiedDate DATETIME
);

CREATE TABLE IF NOT EXISTS lab (
	labId VARCHAR(64) PRIMARY KEY,
	name VARCHAR(255),
	description TEXT,
	isActive BOOLEAN,
	createdDate DATETIME,
	modifiedDate DATETIME
);

CREATE TABLE IF NOT EXISTS prescription (
	prescriptionId VARCHAR(64) PRIMARY KEY,
	userId VARCHAR(64),
	doctorId VARCHAR(64),
	description TEXT,
	isActive BOOLEAN,
	createdDate DATETIME,
	modifiedDate DATETIME
);

CREATE TABLE IF NOT EXISTS qualification (
	qualId VARCHAR(64) PRIMARY KEY,
	name VARCHAR(255),
	description TEXT,
	isActive BOOLEAN,
	createdDate DATETIME,
	modifiedDate DATETIME
);

CREATE TABLE IF NOT EXISTS specialization (
	specId VARCHAR(64) PRIMARY KEY,
	name VARCHAR(255),
	description TEXT,
	isActive BOOLEAN,
	createdDate DATETIME,
	modifiedDate DATETIME
);

CREATE TABLE IF NOT EXISTS symptom (
	symptomId VARCHAR(64) PRIMARY KEY,
	name VARCHAR(255),
	description TEXT,
	isActive BOOLEAN,
	createdDate DATETIME,
	modifiedDate DATETIME
);

CREATE TABLE IF NOT EXISTS userMedication (
	userMedicationId VARCHAR(64) PRIMARY KEY,
	userId VARCHAR(64),
	drugId VARCHAR(64),
	dosage VARCHAR(255),
	isActive BOOLEAN,
	createdDate DATETIME,
	modifiedDate DATETIME
);
